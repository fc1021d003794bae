/*
 * Supplies a UserAgentProvider from NetworkModule.provideUserAgentProvider() through one shared
 * factory instance, which MatrixSdkComponent passes into the OkHttpClient factory.
 */
package org.gallarel.android.sdk.internal.di;

import useragent.UserAgentProvider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SdkSchedulerFactory implements Factory<UserAgentProvider> {
  public static SdkSchedulerFactory create() {
    return SdkSchedulerHolder.getInstance();
  }

  public static UserAgentProvider provide() {
    // Each call reaches the module again with nothing cached here, and a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideUserAgentProvider());
  }

  @Override
  public UserAgentProvider get() {
    return provide();
  }

  private static final class SdkSchedulerHolder {
    private static final SdkSchedulerFactory instance = new SdkSchedulerFactory();

    static SdkSchedulerFactory getInstance() {
      return instance;
    }
  }
}
