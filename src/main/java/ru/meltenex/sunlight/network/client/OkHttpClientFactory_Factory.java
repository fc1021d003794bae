/*
 * Builds an OkHttpClientFactory from thirteen dependencies held as providers: ten OkHttp
 * interceptors, a response cache, a cookie facade and a dev-tools interceptor factory. The
 * constructor and the static create method only store the providers. Only get() resolves them, in
 * the fixed parameter order, and hands the values to newInstance, which calls the
 * OkHttpClientFactory constructor. No instance is kept here, so each get() yields a new
 * OkHttpClientFactory unless the caller wraps this factory in a caching provider.
 */
package ru.meltenex.sunlight.network.client;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.Cache;
import okhttp3.Interceptor;

import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.network.interceptor.DevToolsInterceptorFactory;

public final class OkHttpClientFactory_Factory implements Factory<OkHttpClientFactory> {
  /**
   * The ten interceptor providers all have the type Provider<Interceptor>, so only their position
   * tells them apart. Swapping two of them in the constructor, create or newInstance still
   * compiles, and the wrong interceptor then lands in that slot of OkHttpClientFactory.
   */
  private final Provider<Interceptor> charSetFixInterceptorProvider;

  private final Provider<Interceptor> responseInterceptorProvider;

  private final Provider<Interceptor> saveServerTimeInterceptorProvider;

  private final Provider<Interceptor> abTestsInterceptorProvider;

  private final Provider<Interceptor> appIdInterceptorProvider;

  private final Provider<Interceptor> curlLoggingInterceptorProvider;

  private final Provider<Interceptor> httpLoggingInterceptorProvider;

  private final Provider<Interceptor> cookieInterceptorProvider;

  private final Provider<Interceptor> userAgentInterceptorProvider;

  private final Provider<Interceptor> localTimeInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<CookieFacade> cookieFacadeProvider;

  private final Provider<DevToolsInterceptorFactory> devToolsInterceptorFactoryProvider;

  /**
   * Stores the providers and invokes none of them, so dependencies that are costly to build are
   * not created until get() runs.
   */
  public OkHttpClientFactory_Factory(Provider<Interceptor> charSetFixInterceptorProvider,
      Provider<Interceptor> responseInterceptorProvider,
      Provider<Interceptor> saveServerTimeInterceptorProvider,
      Provider<Interceptor> abTestsInterceptorProvider, Provider<Interceptor> appIdInterceptorProvider,
      Provider<Interceptor> curlLoggingInterceptorProvider,
      Provider<Interceptor> httpLoggingInterceptorProvider, Provider<Interceptor> cookieInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> localTimeInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<CookieFacade> cookieFacadeProvider,
      Provider<DevToolsInterceptorFactory> devToolsInterceptorFactoryProvider) {
    this.charSetFixInterceptorProvider = charSetFixInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.saveServerTimeInterceptorProvider = saveServerTimeInterceptorProvider;
    this.abTestsInterceptorProvider = abTestsInterceptorProvider;
    this.appIdInterceptorProvider = appIdInterceptorProvider;
    this.curlLoggingInterceptorProvider = curlLoggingInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cookieInterceptorProvider = cookieInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.localTimeInterceptorProvider = localTimeInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.cookieFacadeProvider = cookieFacadeProvider;
    this.devToolsInterceptorFactoryProvider = devToolsInterceptorFactoryProvider;
  }

  /**
   * Calls get() on every provider on each invocation, left to right in argument order. A provider
   * that is not scoped therefore produces fresh interceptors, cache and facade for every
   * OkHttpClientFactory built here.
   */
  @Override
  public OkHttpClientFactory get() {
    return newInstance(charSetFixInterceptorProvider.get(), responseInterceptorProvider.get(), saveServerTimeInterceptorProvider.get(), abTestsInterceptorProvider.get(), appIdInterceptorProvider.get(), curlLoggingInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), cookieInterceptorProvider.get(), userAgentInterceptorProvider.get(), localTimeInterceptorProvider.get(), cacheProvider.get(), cookieFacadeProvider.get(), devToolsInterceptorFactoryProvider.get());
  }

  /**
   * Has the same effect as calling the constructor and also resolves nothing. The argument order
   * must match the constructor exactly, because most of the parameters share one type.
   */
  public static OkHttpClientFactory_Factory create(
      Provider<Interceptor> charSetFixInterceptorProvider,
      Provider<Interceptor> responseInterceptorProvider,
      Provider<Interceptor> saveServerTimeInterceptorProvider,
      Provider<Interceptor> abTestsInterceptorProvider, Provider<Interceptor> appIdInterceptorProvider,
      Provider<Interceptor> curlLoggingInterceptorProvider,
      Provider<Interceptor> httpLoggingInterceptorProvider, Provider<Interceptor> cookieInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> localTimeInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<CookieFacade> cookieFacadeProvider,
      Provider<DevToolsInterceptorFactory> devToolsInterceptorFactoryProvider) {
    return new OkHttpClientFactory_Factory(charSetFixInterceptorProvider, responseInterceptorProvider, saveServerTimeInterceptorProvider, abTestsInterceptorProvider, appIdInterceptorProvider, curlLoggingInterceptorProvider, httpLoggingInterceptorProvider, cookieInterceptorProvider, userAgentInterceptorProvider, localTimeInterceptorProvider, cacheProvider, cookieFacadeProvider, devToolsInterceptorFactoryProvider);
  }

  /**
   * Builds directly from values that are already resolved and bypasses the providers. The
   * arguments go to the OkHttpClientFactory constructor in the same positional order, so code that
   * holds the objects themselves can use it without wrapping them in providers.
   */
  public static OkHttpClientFactory newInstance(Interceptor charSetFixInterceptor,
      Interceptor responseInterceptor, Interceptor saveServerTimeInterceptor,
      Interceptor abTestsInterceptor, Interceptor appIdInterceptor, Interceptor curlLoggingInterceptor,
      Interceptor httpLoggingInterceptor, Interceptor cookieInterceptor, Interceptor userAgentInterceptor,
      Interceptor localTimeInterceptor, Cache cache, CookieFacade cookieFacade,
      DevToolsInterceptorFactory devToolsInterceptorFactory) {
    return new OkHttpClientFactory(charSetFixInterceptor, responseInterceptor, saveServerTimeInterceptor, abTestsInterceptor, appIdInterceptor, curlLoggingInterceptor, httpLoggingInterceptor, cookieInterceptor, userAgentInterceptor, localTimeInterceptor, cache, cookieFacade, devToolsInterceptorFactory);
  }
}
