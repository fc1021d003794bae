package app.di.network2;

import app.dating.rating.DatingAppRatingApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Factory that builds a DatingAppRatingApi from a Retrofit instance through the module; a new
 * instance is created on every get().
 */
public final class ApiServiceFactory implements dagger.internal.Factory<DatingAppRatingApi> {
  private final ServicesModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(ServicesModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(ServicesModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point so callers with a Retrofit instance at hand can skip the factory; Preconditions.checkNotNullFromProvides is
   * applied to the module result.
   */
  public static DatingAppRatingApi provideApi(ServicesModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideApiService(retrofit));
  }

  @Override
  public DatingAppRatingApi get() {
    return provideApi(module, retrofitProvider.get());
  }
}
