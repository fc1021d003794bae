/*
 * Provides the HTTP logging interceptor by delegating to
 * NetworkModule.provideHttpLoggingInterceptor(); create() always returns one shared factory
 * instance.
 */
package org.gallarel.android.sdk.internal.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public static HttpLoggingInterceptorFactory create() {
    return HttpLoggingInterceptorHolder.getInstance();
  }

  public static HttpLoggingInterceptor provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideHttpLoggingInterceptor());
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provide();
  }

  private static final class HttpLoggingInterceptorHolder {
    private static final HttpLoggingInterceptorFactory instance = new HttpLoggingInterceptorFactory();

    static HttpLoggingInterceptorFactory getInstance() {
      return instance;
    }
  }
}
