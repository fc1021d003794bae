/*
 * Creates a ConnectivityHelper from the Android Context supplied by the injected provider; the
 * Context is read on each get call, and a new helper is built every time with no check for a null
 * Context.
 */
package org.gallarel.android.sdk.internal.network;

import android.content.Context;
import dagger.internal.Factory;

/**
 * Class to create ConnectivityHelper.
 */
public final class ContextNetworkFactory implements Factory<ConnectivityHelper> {
  private final javax.inject.Provider<Context> contextProvider;

  public ContextNetworkFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextNetworkFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextNetworkFactory( contextProvider);
  }

  public static ConnectivityHelper provideConnectivityHelper(Context context) {
    return new ConnectivityHelper( context);
  }

  @Override
  public ConnectivityHelper get() {
    return provideConnectivityHelper(contextProvider.get());
  }
}
