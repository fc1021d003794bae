/*
 * Assembles Retrofit in NetworkModule from a Gson, an OkHttpClient and a
 * SunlightAnalyticsConfiguration, the types that GsonFactory, HttpClientFactory and
 * AnalyticsRepositoryFactory produce. get() pulls the three Providers in the order Gson, client,
 * configuration, asking each once per call, before calling the static provideRetrofit. A null
 * Retrofit from the module ends in NullPointerException. RetrofitServiceFactory takes a Provider
 * of Retrofit as its input.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration;

/**
 * Builds Retrofit from three provided inputs: Gson, the OkHttpClient and the
 * SunlightAnalyticsConfiguration.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Named for analytics, but it yields a SunlightAnalyticsConfiguration, the same type that
   * AnalyticsRepositoryFactory produces.
   */
  private final Provider<SunlightAnalyticsConfiguration> analyticsProvider;

  public RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<SunlightAnalyticsConfiguration> analyticsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Retrofit get() {
    // Each Provider is read afresh on every call, so nothing from an earlier get() is reused by
    // this class.
    return provideRetrofit(module, gsonProvider.get(), httpClientProvider.get(), analyticsProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<SunlightAnalyticsConfiguration> analyticsProvider) {
    return new RetrofitFactory(module, gsonProvider, httpClientProvider, analyticsProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, Gson gson,
      OkHttpClient httpClient, SunlightAnalyticsConfiguration analytics) {
    // The module receives Gson, the client and the configuration in this order; the result passes
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(gson, httpClient, analytics));
  }
}
