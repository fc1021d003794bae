package org.gallarel.android.sdk.internal.session.space;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds the SpaceApi from the Retrofit instance.
 */
public final class SpaceApiFactory implements Factory<SpaceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SpaceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static SpaceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SpaceApiFactory(retrofitProvider);
  }

  public static SpaceApi newInstance(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides wraps the created API, so a null result fails here rather than being
    // injected as null.
    return Preconditions.checkNotNullFromProvides(VideoUtils.createSpaceApi(retrofit));
  }

  @Override
  public SpaceApi get() {
    return newInstance(retrofitProvider.get());
  }
}
