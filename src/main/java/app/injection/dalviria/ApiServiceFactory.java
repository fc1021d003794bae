/*
 * Supplies the CityApi by asking the module to build it from a Retrofit instance. get() fetches
 * Retrofit from its provider and delegates to the static helper, which callers can also invoke
 * directly with ready-made arguments.
 */
package app.injection.dalviria;

import city.api.CityApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<CityApi> {
  private final DalviRiaApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(DalviRiaApiModule module, Provider<Retrofit> retrofitProvider) {

    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(DalviRiaApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static CityApi provideApiService(DalviRiaApiModule instance, Retrofit retrofit) {
    // A null result from the module fails fast with a NullPointerException rather than reaching
    // consumers.
    return Preconditions.checkNotNull(instance.provideDalviRiaApi(retrofit));
  }

  @Override
  public CityApi get() {
    return provideApiService(module, retrofitProvider.get());
  }
}
