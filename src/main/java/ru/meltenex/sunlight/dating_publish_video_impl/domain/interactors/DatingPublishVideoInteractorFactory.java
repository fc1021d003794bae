/*
 * Dagger factory that builds a DatingPublishVideoInteractor from a Retrofit instance. The Retrofit
 * instance is resolved from its provider each time get is called.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DatingPublishVideoInteractorFactory implements Factory<DatingPublishVideoInteractor> {
  private final Provider<Retrofit> retrofitProvider;

  public DatingPublishVideoInteractorFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static DatingPublishVideoInteractorFactory create(Provider<Retrofit> retrofitProvider) {
    return new DatingPublishVideoInteractorFactory(retrofitProvider);
  }

  public static DatingPublishVideoInteractor newInstance(Retrofit retrofit) {
    return new DatingPublishVideoInteractor(retrofit);
  }

  @Override
  public DatingPublishVideoInteractor get() {
    // Each call constructs a new interactor, even if the provider hands back the same Retrofit
    // object.
    return newInstance(retrofitProvider.get());
  }
}
