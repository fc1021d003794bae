/*
 * Creates a NetworkInfo2 from the Android Context held by the injected provider; the Context is
 * resolved on each get call and passed to a new NetworkInfo2 without a null check.
 */
package org.gallarel.android.sdk.internal.network;

import android.content.Context;
import dagger.internal.Factory;

/**
 * Class to create NetworkInfo2.
 */
public final class NetworkStateFactory implements Factory<NetworkInfo2> {
  private final javax.inject.Provider<Context> contextProvider;

  public NetworkStateFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkStateFactory create(javax.inject.Provider<Context> contextProvider) {
    return new NetworkStateFactory( contextProvider);
  }

  public static NetworkInfo2 provideNetworkInfo(Context context) {
    return new NetworkInfo2( context);
  }

  @Override
  public NetworkInfo2 get() {
    return provideNetworkInfo(contextProvider.get());
  }
}
