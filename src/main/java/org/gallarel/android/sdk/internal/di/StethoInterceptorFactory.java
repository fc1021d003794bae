/*
 * Supplies StethoInterceptor instances by delegating to NetworkModule.provideStethoInterceptor;
 * the factory holds no state, so create hands out one shared instance, and each get call asks the
 * module again.
 */
package org.gallarel.android.sdk.internal.di;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Class to create stetho interceptor.
 */
public final class StethoInterceptorFactory implements Factory<StethoInterceptor> {
  public static StethoInterceptorFactory create() {
    return StethoInterceptorFactoryHolder.getInstance();
  }

  public static StethoInterceptor provideStethoInterceptor() {
    // The module result is passed through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideStethoInterceptor());
  }

  @Override
  public StethoInterceptor get() {
    return provideStethoInterceptor();
  }

  /**
   * The JVM creates INSTANCE only when getInstance is first called, and class initialization makes
   * that creation happen once even across threads.
   */
  private static final class StethoInterceptorFactoryHolder {
    private static final StethoInterceptorFactory INSTANCE = new StethoInterceptorFactory();

    static StethoInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
