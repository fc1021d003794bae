/*
 * Supplies the complaints API to Dagger: get() takes a Retrofit from the provider and lets the
 * held NetworkModule create the service on it through provideService(). The service therefore uses
 * whatever base URL and client that Retrofit carries.
 */
package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import complaints.api.ComplaintsApi;
import retrofit2.Retrofit;

/**
 * Builds the complaints service from the module and a Retrofit instance, fetched anew on every get().
 */
public final class ReportServiceModule_ProvideServiceFactory implements Factory<ComplaintsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReportServiceModule_ProvideServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComplaintsApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static ReportServiceModule_ProvideServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReportServiceModule_ProvideServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from createService throws NullPointerException here rather than at the first API call.
   */
  public static ComplaintsApi provideService(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createService(retrofit));
  }
}
