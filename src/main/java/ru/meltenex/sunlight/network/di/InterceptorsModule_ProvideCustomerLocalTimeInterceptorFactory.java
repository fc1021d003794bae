/*
 * Bridges InterceptorsModule.provideCustomerLocalTimeInterceptor to a Factory<Interceptor>. It
 * depends on a provider of CustomerLocalTimeInterceptorFactory. get() resolves that provider and
 * passes the result, with the module, to the static helper.
 */
package ru.meltenex.sunlight.network.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import ru.meltenex.sunlight.network.interceptor.CustomerLocalTimeInterceptorFactory;

public final class InterceptorsModule_ProvideCustomerLocalTimeInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  /**
   * Resolved lazily in get(), so the CustomerLocalTimeInterceptorFactory is not needed when this
   * object is built.
   */
  private final Provider<CustomerLocalTimeInterceptorFactory> factoryProvider;

  public InterceptorsModule_ProvideCustomerLocalTimeInterceptorFactory(InterceptorsModule module,
      Provider<CustomerLocalTimeInterceptorFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Interceptor get() {
    return provideCustomerLocalTimeInterceptor(module, factoryProvider.get());
  }

  public static InterceptorsModule_ProvideCustomerLocalTimeInterceptorFactory create(
      InterceptorsModule module, Provider<CustomerLocalTimeInterceptorFactory> factoryProvider) {
    return new InterceptorsModule_ProvideCustomerLocalTimeInterceptorFactory(module, factoryProvider);
  }

  public static Interceptor provideCustomerLocalTimeInterceptor(InterceptorsModule instance,
      CustomerLocalTimeInterceptorFactory factory) {
    // Rejects a null module result with NullPointerException rather than letting it reach a
    // consumer of this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerLocalTimeInterceptor(factory));
  }
}
