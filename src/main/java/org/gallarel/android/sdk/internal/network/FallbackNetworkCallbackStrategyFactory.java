/*
 * Builds a FallbackNetworkCallbackStrategy from an Android Context and a NetworkInfoReceiver. Both
 * providers are stored at construction and read in get, Context first, and every call constructs a
 * new strategy from the two values.
 */
package org.gallarel.android.sdk.internal.network;

import android.content.Context;
import dagger.internal.Factory;

/**
 * Class to create FallbackNetworkCallbackStrategy.
 */
public final class FallbackNetworkCallbackStrategyFactory implements Factory<FallbackNetworkCallbackStrategy> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Each get call reads this provider again, so the strategy shares its receiver with others only
   * if the provider itself returns the same object.
   */
  private final javax.inject.Provider<NetworkInfoReceiver> receiverProvider;

  public FallbackNetworkCallbackStrategyFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkInfoReceiver> receiverProvider) {
    this.contextProvider = contextProvider;
    this.receiverProvider = receiverProvider;
  }

  public static FallbackNetworkCallbackStrategyFactory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NetworkInfoReceiver> receiverProvider) {
    return new FallbackNetworkCallbackStrategyFactory( contextProvider,  receiverProvider);
  }

  public static FallbackNetworkCallbackStrategy provideFallbackStrategy(Context context,
      NetworkInfoReceiver receiver) {
    return new FallbackNetworkCallbackStrategy( context,  receiver);
  }

  @Override
  public FallbackNetworkCallbackStrategy get() {
    return provideFallbackStrategy(contextProvider.get(), receiverProvider.get());
  }
}
