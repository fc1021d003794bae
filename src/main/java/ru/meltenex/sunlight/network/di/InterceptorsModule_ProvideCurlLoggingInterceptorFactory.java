/*
 * Provides the Interceptor returned by InterceptorsModule.provideCurlLoggingInterceptor, given a
 * CurlLoggingInterceptorFactory taken from a provider. The constructor and create only record the
 * module and the provider. get() resolves the provider and delegates to the static
 * provideCurlLoggingInterceptor, which also serves callers that already hold a factory.
 */
package ru.meltenex.sunlight.network.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import ru.meltenex.sunlight.network.interceptor.CurlLoggingInterceptorFactory;

public final class InterceptorsModule_ProvideCurlLoggingInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<CurlLoggingInterceptorFactory> factoryProvider;

  public InterceptorsModule_ProvideCurlLoggingInterceptorFactory(InterceptorsModule module,
      Provider<CurlLoggingInterceptorFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Interceptor get() {
    // Each call resolves the provider and invokes the module anew, so two get() calls can yield
    // two different interceptor objects.
    return provideCurlLoggingInterceptor(module, factoryProvider.get());
  }

  public static InterceptorsModule_ProvideCurlLoggingInterceptorFactory create(
      InterceptorsModule module, Provider<CurlLoggingInterceptorFactory> factoryProvider) {
    return new InterceptorsModule_ProvideCurlLoggingInterceptorFactory(module, factoryProvider);
  }

  public static Interceptor provideCurlLoggingInterceptor(InterceptorsModule instance,
      CurlLoggingInterceptorFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurlLoggingInterceptor(factory));
  }
}
