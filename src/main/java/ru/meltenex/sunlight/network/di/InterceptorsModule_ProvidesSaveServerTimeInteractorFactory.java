/*
 * Exposes InterceptorsModule.providesSaveServerTimeInteractor as a Factory<Interceptor>. It
 * returns an OkHttp Interceptor built from a SaveServerTimeInterceptorFactory, which get() takes
 * from the stored provider on every call.
 */
package ru.meltenex.sunlight.network.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import ru.meltenex.sunlight.network.interceptor.SaveServerTimeInterceptorFactory;

public final class InterceptorsModule_ProvidesSaveServerTimeInteractorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<SaveServerTimeInterceptorFactory> factoryProvider;

  public InterceptorsModule_ProvidesSaveServerTimeInteractorFactory(InterceptorsModule module,
      Provider<SaveServerTimeInterceptorFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Interceptor get() {
    // Delegates to the static helper, so the null check lives in one place for both get() and
    // direct callers.
    return providesSaveServerTimeInteractor(module, factoryProvider.get());
  }

  public static InterceptorsModule_ProvidesSaveServerTimeInteractorFactory create(
      InterceptorsModule module, Provider<SaveServerTimeInterceptorFactory> factoryProvider) {
    return new InterceptorsModule_ProvidesSaveServerTimeInteractorFactory(module, factoryProvider);
  }

  public static Interceptor providesSaveServerTimeInteractor(InterceptorsModule instance,
      SaveServerTimeInterceptorFactory factory) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveServerTimeInteractor(factory));
  }
}
