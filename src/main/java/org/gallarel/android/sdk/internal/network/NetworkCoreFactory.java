/*
 * Hands out NetworkInterceptor instances that take no dependencies; create returns one shared,
 * lazily built factory, and every get call constructs a fresh interceptor.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;

/**
 * Class to create NetworkInterceptor.
 */
public final class NetworkCoreFactory implements Factory<NetworkInterceptor> {
  public static NetworkCoreFactory create() {
    return NetworkCoreFactoryHolder.getInstance();
  }

  public static NetworkInterceptor provideNetworkInterceptor() {
    return new NetworkInterceptor();
  }

  @Override
  public NetworkInterceptor get() {
    return provideNetworkInterceptor();
  }

  /**
   * INSTANCE is built only when create first runs, and class initialization ensures this happens
   * once.
   */
  private static final class NetworkCoreFactoryHolder {
    private static final NetworkCoreFactory INSTANCE = new NetworkCoreFactory();

    static NetworkCoreFactory getInstance() {
      return INSTANCE;
    }
  }
}
