/*
 * Binds InterceptorsModule.provideInterceptor, which receives a CharsetFixInterceptorFactory, as a
 * Factory<Interceptor>. The module and the provider are stored at construction. Each get()
 * resolves the provider and calls the static provideInterceptor, which invokes the module and
 * throws NullPointerException on a null result.
 */
package ru.meltenex.sunlight.network.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import ru.meltenex.sunlight.network.interceptor.CharsetFixInterceptorFactory;

public final class InterceptorsModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<CharsetFixInterceptorFactory> factoryProvider;

  public InterceptorsModule_ProvideInterceptorFactory(InterceptorsModule module,
      Provider<CharsetFixInterceptorFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Interceptor get() {
    // The provider is resolved on every call, so whether the same CharsetFixInterceptorFactory is
    // reused depends on how that provider is scoped.
    return provideInterceptor(module, factoryProvider.get());
  }

  public static InterceptorsModule_ProvideInterceptorFactory create(InterceptorsModule module,
      Provider<CharsetFixInterceptorFactory> factoryProvider) {
    return new InterceptorsModule_ProvideInterceptorFactory(module, factoryProvider);
  }

  public static Interceptor provideInterceptor(InterceptorsModule instance,
      CharsetFixInterceptorFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor(factory));
  }
}
