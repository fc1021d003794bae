/*
 * Hands out NetworkHelper instances that need no dependencies: create always returns the single
 * factory kept in the holder class, and each get call builds a new NetworkHelper.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;

/**
 * Class to create NetworkHelper.
 */
public final class NetworkHelperFactory implements Factory<NetworkHelper> {
  public static NetworkHelperFactory create() {
    return NetworkHelperFactoryHolder.getInstance();
  }

  /**
   * Static form of get for callers outside the provider chain.
   */
  public static NetworkHelper provideNetworkHelper() {
    return new NetworkHelper();
  }

  @Override
  public NetworkHelper get() {
    return provideNetworkHelper();
  }

  private static final class NetworkHelperFactoryHolder {
    private static final NetworkHelperFactory INSTANCE = new NetworkHelperFactory();

    static NetworkHelperFactory getInstance() {
      return INSTANCE;
    }
  }
}
