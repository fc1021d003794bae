/*
 * Adapts InterceptorsModule.provideUserAgentInterceptor, which turns a UserAgentInterceptorFactory
 * into an OkHttp Interceptor, to the Factory<Interceptor> interface. get() resolves the stored
 * provider and forwards the module and the factory to the static method of the same name.
 */
package ru.meltenex.sunlight.network.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import ru.meltenex.sunlight.network.interceptor.UserAgentInterceptorFactory;

public final class InterceptorsModule_ProvideUserAgentInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<UserAgentInterceptorFactory> factoryProvider;

  public InterceptorsModule_ProvideUserAgentInterceptorFactory(InterceptorsModule module,
      Provider<UserAgentInterceptorFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Interceptor get() {
    // Makes a fresh module call on each invocation; nothing is cached in this class.
    return provideUserAgentInterceptor(module, factoryProvider.get());
  }

  public static InterceptorsModule_ProvideUserAgentInterceptorFactory create(
      InterceptorsModule module, Provider<UserAgentInterceptorFactory> factoryProvider) {
    return new InterceptorsModule_ProvideUserAgentInterceptorFactory(module, factoryProvider);
  }

  public static Interceptor provideUserAgentInterceptor(InterceptorsModule instance,
      UserAgentInterceptorFactory factory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentInterceptor(factory));
  }
}
