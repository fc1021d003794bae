/*
 * Builds the SympathyApi by handing a Retrofit instance from retrofitProvider to
 * module.provideApiService. get() asks the provider again on each call, and this class keeps no
 * result, so any sharing of the Retrofit or the API comes from the provider and the module.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import app.sympathy5.SympathyApi;

public final class ProvideApiFactory implements Factory<SympathyApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideApiFactory(module, retrofitProvider);
  }

  public static SympathyApi provideApi(AppModule module, Retrofit retrofit) {
    // checkNotNull throws NullPointerException if the module returns null, so callers never
    // receive a null API.
    return Preconditions.checkNotNull(module.provideApiService(retrofit));
  }

  @Override
  public SympathyApi get() {
    return provideApi(module, retrofitProvider.get());
  }
}
