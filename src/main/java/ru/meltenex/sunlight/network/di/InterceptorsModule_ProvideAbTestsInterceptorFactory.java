/*
 * Adapts the InterceptorsModule method provideAbTestsInterceptor to Dagger's Factory<Interceptor>.
 * It holds the module and a provider of AbTestsInterceptorFactory. Each get() resolves that
 * provider and passes the result, with the module, to the static helper, which calls the module
 * and rejects a null result.
 */
package ru.meltenex.sunlight.network.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import ru.meltenex.sunlight.network.interceptor.AbTestsInterceptorFactory;

public final class InterceptorsModule_ProvideAbTestsInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<AbTestsInterceptorFactory> factoryProvider;

  public InterceptorsModule_ProvideAbTestsInterceptorFactory(InterceptorsModule module,
      Provider<AbTestsInterceptorFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is memoised here, so every get() asks the module for an interceptor again.
    return provideAbTestsInterceptor(module, factoryProvider.get());
  }

  public static InterceptorsModule_ProvideAbTestsInterceptorFactory create(
      InterceptorsModule module, Provider<AbTestsInterceptorFactory> factoryProvider) {
    return new InterceptorsModule_ProvideAbTestsInterceptorFactory(module, factoryProvider);
  }

  public static Interceptor provideAbTestsInterceptor(InterceptorsModule instance,
      AbTestsInterceptorFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAbTestsInterceptor(factory));
  }
}
