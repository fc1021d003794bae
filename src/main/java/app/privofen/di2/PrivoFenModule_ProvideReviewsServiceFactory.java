/*
 * Lets Dagger obtain the PrivoFenApi that the module's provideReviewsService creates from
 * Retrofit, taking the Retrofit from its provider on each get.
 */
package app.privofen.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.reviews.PrivoFenApi;
import retrofit2.Retrofit;

/** Dagger's factory for {@link PrivoFenModule#provideReviewsService}. */
public final class PrivoFenModule_ProvideReviewsServiceFactory implements Factory<PrivoFenApi> {
  private final PrivoFenModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PrivoFenModule_ProvideReviewsServiceFactory(PrivoFenModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivoFenApi get() {
    // The provider is resolved before the module is called, once per get.
    return provideReviewsService(module, retrofitProvider.get());
  }

  public static PrivoFenModule_ProvideReviewsServiceFactory create(PrivoFenModule module, Provider<Retrofit> retrofitProvider) {
    return new PrivoFenModule_ProvideReviewsServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable with a Retrofit already at hand; a null result from the module throws
   * NullPointerException.
   */
  public static PrivoFenApi provideReviewsService(PrivoFenModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewsService(retrofit));
  }
}
