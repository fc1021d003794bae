/*
 * Assembles a DefaultNetworkConnectivityChecker from a HomeServerPinger, a Clock and a
 * ProfileAvatarStateProvider. The three providers are stored at construction and resolved only in
 * get. That method passes their values in this fixed order to provideConnectivityChecker, which
 * builds a new checker on every call.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger;
import org.gallarel.android.sdk.internal.util.Clock;

/**
 * Class to create DefaultNetworkConnectivityChecker.
 */
public final class NetworkConnectivityCheckerFactory implements Factory<DefaultNetworkConnectivityChecker> {
  private final javax.inject.Provider<HomeServerPinger> pingerProvider;

  /**
   * Supplies the Clock given to the checker; get reads it anew on each call.
   */
  private final javax.inject.Provider<Clock> clockProvider;

  /**
   * Yields the ProfileAvatarStateProvider that get passes as the checker's third constructor
   * argument, after the pinger and the clock.
   */
  private final javax.inject.Provider<ProfileAvatarStateProvider> networkModuleProvider;

  public NetworkConnectivityCheckerFactory(javax.inject.Provider<HomeServerPinger> pingerProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<ProfileAvatarStateProvider> networkModuleProvider) {
    this.pingerProvider = pingerProvider;
    this.clockProvider = clockProvider;
    this.networkModuleProvider = networkModuleProvider;
  }

  public static NetworkConnectivityCheckerFactory create(
      javax.inject.Provider<HomeServerPinger> pingerProvider, javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<ProfileAvatarStateProvider> networkModuleProvider) {
    return new NetworkConnectivityCheckerFactory( pingerProvider,  clockProvider,  networkModuleProvider);
  }

  public static DefaultNetworkConnectivityChecker provideConnectivityChecker(
      HomeServerPinger pinger, Clock clock, ProfileAvatarStateProvider networkModule) {
    return new DefaultNetworkConnectivityChecker( pinger,  clock,  networkModule);
  }

  @Override
  public DefaultNetworkConnectivityChecker get() {
    return provideConnectivityChecker(pingerProvider.get(), clockProvider.get(), networkModuleProvider.get());
  }
}
