/*
 * Produces the OkHttpClient by handing NetworkModule a Builder configuration function and an
 * Interceptor, matching the types that HttpClientConfigFactory and OkHttpCacheFactory produce.
 * get() reads the function first and the interceptor second, each from its own Provider, then
 * calls the static provideHttpClient. How the function and the interceptor are applied to the
 * builder is left to the module.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

/**
 * Builds the OkHttpClient from two provided inputs: a builder configuration function and an Interceptor
 * value.
 */
public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Function1<OkHttpClient.Builder, Unit>> configProvider;

  /**
   * Named for a cache, but it holds an Interceptor Provider; OkHttpCacheFactory builds its
   * Interceptor with the module's provideAppIdInterceptor.
   */
  private final Provider<Interceptor> cacheProvider;

  public HttpClientFactory(NetworkModule module,
      Provider<Function1<OkHttpClient.Builder, Unit>> configProvider,
      Provider<Interceptor> cacheProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, configProvider.get(), cacheProvider.get());
  }

  public static HttpClientFactory create(NetworkModule module,
      Provider<Function1<OkHttpClient.Builder, Unit>> configProvider,
      Provider<Interceptor> cacheProvider) {
    return new HttpClientFactory(module, configProvider, cacheProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule module,
      Function1<OkHttpClient.Builder, Unit> config, Interceptor cache) {
    // The module receives the configuration function and the interceptor in this order.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(config, cache));
  }
}
