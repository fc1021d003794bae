/*
 * Lets Dagger obtain the PrivoFenCommentsRestApi that the module's provideReviewsDraftService
 * builds from a Retrofit instance; get takes the Retrofit from its provider and passes it on.
 */
package app.privofen.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.reviews.PrivoFenCommentsRestApi;
import retrofit2.Retrofit;

/** Dagger's factory for {@link PrivoFenModule#provideReviewsDraftService}. */
public final class PrivoFenModule_ProvideReviewsDraftServiceFactory implements Factory<PrivoFenCommentsRestApi> {
  private final PrivoFenModule module;
  /**
   * Asked on every get, so the service is built from whatever Retrofit the provider returns then.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PrivoFenModule_ProvideReviewsDraftServiceFactory(PrivoFenModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivoFenCommentsRestApi get() {
    return provideReviewsDraftService(module, retrofitProvider.get());
  }

  public static PrivoFenModule_ProvideReviewsDraftServiceFactory create(PrivoFenModule module, Provider<Retrofit> retrofitProvider) {
    return new PrivoFenModule_ProvideReviewsDraftServiceFactory(module, retrofitProvider);
  }

  public static PrivoFenCommentsRestApi provideReviewsDraftService(PrivoFenModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewsDraftService(retrofit));
  }
}
