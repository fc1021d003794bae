/*
 * Supplies the Interceptor that InterceptorsModule.provideCookieInterceptor builds from a
 * CookieInterceptorFactory. The factory object is read from its provider when get() runs, not at
 * construction, and the module call is repeated on every get().
 */
package ru.meltenex.sunlight.network.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import ru.meltenex.sunlight.network.interceptor.CookieInterceptorFactory;

public final class InterceptorsModule_ProvideCookieInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<CookieInterceptorFactory> factoryProvider;

  public InterceptorsModule_ProvideCookieInterceptorFactory(InterceptorsModule module,
      Provider<CookieInterceptorFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Interceptor get() {
    return provideCookieInterceptor(module, factoryProvider.get());
  }

  /**
   * Works like the constructor: it stores the module and the provider and resolves neither.
   */
  public static InterceptorsModule_ProvideCookieInterceptorFactory create(
      InterceptorsModule module, Provider<CookieInterceptorFactory> factoryProvider) {
    return new InterceptorsModule_ProvideCookieInterceptorFactory(module, factoryProvider);
  }

  public static Interceptor provideCookieInterceptor(InterceptorsModule instance,
      CookieInterceptorFactory factory) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieInterceptor(factory));
  }
}
