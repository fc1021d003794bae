/*
 * Wraps InterceptorsModule.provideHttpLoggingInterceptor, which takes no arguments, as a
 * Factory<Interceptor>. Unlike the other interceptor factories, it holds only the module, and each
 * get() calls the module method through the static helper.
 */
package ru.meltenex.sunlight.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvideHttpLoggingInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  public InterceptorsModule_ProvideHttpLoggingInterceptorFactory(InterceptorsModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static InterceptorsModule_ProvideHttpLoggingInterceptorFactory create(
      InterceptorsModule module) {
    return new InterceptorsModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static Interceptor provideHttpLoggingInterceptor(InterceptorsModule instance) {
    // A null return becomes a NullPointerException instead of a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
