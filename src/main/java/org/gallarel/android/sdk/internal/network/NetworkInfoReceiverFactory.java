/*
 * Supplies NetworkInfoReceiver objects that take no inputs. The one factory instance lives in a
 * holder class that is initialized on first use of create, and get constructs a new receiver each
 * time, so this factory never hands out the same receiver twice.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;

/**
 * Class to create NetworkInfoReceiver.
 */
public final class NetworkInfoReceiverFactory implements Factory<NetworkInfoReceiver> {
  public static NetworkInfoReceiverFactory create() {
    return NetworkInfoReceiverFactoryHolder.getInstance();
  }

  public static NetworkInfoReceiver provideNetworkInfoReceiver() {
    return new NetworkInfoReceiver();
  }

  @Override
  public NetworkInfoReceiver get() {
    return provideNetworkInfoReceiver();
  }

  private static final class NetworkInfoReceiverFactoryHolder {
    private static final NetworkInfoReceiverFactory INSTANCE = new NetworkInfoReceiverFactory();

    static NetworkInfoReceiverFactory getInstance() {
      return INSTANCE;
    }
  }
}
