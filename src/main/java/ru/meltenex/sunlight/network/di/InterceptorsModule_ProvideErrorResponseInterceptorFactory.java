/*
 * Produces the Interceptor from InterceptorsModule.provideErrorResponseInterceptor, using an
 * ErrorResponseInterceptorFactory obtained from a provider on every get(). The static helper holds
 * the actual module call and the null check. Code that holds a module and a factory can therefore
 * get the same result without a provider.
 */
package ru.meltenex.sunlight.network.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import ru.meltenex.sunlight.network.interceptor.ErrorResponseInterceptorFactory;

public final class InterceptorsModule_ProvideErrorResponseInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<ErrorResponseInterceptorFactory> factoryProvider;

  public InterceptorsModule_ProvideErrorResponseInterceptorFactory(InterceptorsModule module,
      Provider<ErrorResponseInterceptorFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached: the provider and the module are consulted on each call.
    return provideErrorResponseInterceptor(module, factoryProvider.get());
  }

  public static InterceptorsModule_ProvideErrorResponseInterceptorFactory create(
      InterceptorsModule module, Provider<ErrorResponseInterceptorFactory> factoryProvider) {
    return new InterceptorsModule_ProvideErrorResponseInterceptorFactory(module, factoryProvider);
  }

  public static Interceptor provideErrorResponseInterceptor(InterceptorsModule instance,
      ErrorResponseInterceptorFactory factory) {
    // NullPointerException is thrown here when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorResponseInterceptor(factory));
  }
}
