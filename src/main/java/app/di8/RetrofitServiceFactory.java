/*
 * Turns a Retrofit instance into an EventsRemoteSource through NetworkModule's
 * provideAnalyticsApi. get() fetches Retrofit from its Provider on each call and runs the static
 * provideApiService, which returns the module's result or throws NullPointerException when it is
 * null. Retrofit here is the same type that RetrofitFactory builds.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.remote.EventsRemoteSource;
import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements Factory<EventsRemoteSource> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsRemoteSource get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static RetrofitServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory(module, retrofitProvider);
  }

  public static EventsRemoteSource provideApiService(NetworkModule module,
      Retrofit retrofit) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsApi(retrofit));
  }
}
