/*
 * Turns an AppIdInterceptorFactory into an OkHttp Interceptor by way of
 * InterceptorsModule.provideAppIdInterceptor. The instance keeps the module and a provider. get()
 * pulls the factory from the provider and forwards both the module and the factory to
 * provideAppIdInterceptor.
 */
package ru.meltenex.sunlight.network.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import ru.meltenex.sunlight.network.interceptor.AppIdInterceptorFactory;

public final class InterceptorsModule_ProvideAppIdInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<AppIdInterceptorFactory> factoryProvider;

  public InterceptorsModule_ProvideAppIdInterceptorFactory(InterceptorsModule module,
      Provider<AppIdInterceptorFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Interceptor get() {
    return provideAppIdInterceptor(module, factoryProvider.get());
  }

  public static InterceptorsModule_ProvideAppIdInterceptorFactory create(InterceptorsModule module,
      Provider<AppIdInterceptorFactory> factoryProvider) {
    return new InterceptorsModule_ProvideAppIdInterceptorFactory(module, factoryProvider);
  }

  public static Interceptor provideAppIdInterceptor(InterceptorsModule instance,
      AppIdInterceptorFactory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so
    // callers of get() never receive a null interceptor. Instead, the failure surfaces while the
    // dependency is being resolved.
    return Preconditions.checkNotNullFromProvides(instance.provideAppIdInterceptor(factory));
  }
}
