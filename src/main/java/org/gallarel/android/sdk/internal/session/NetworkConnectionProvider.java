/*
 * Builds a NetworkConnection through PusherConfig.provideNetworkConnection. Here get() does not
 * resolve its dependencies. It forwards the two Provider objects themselves, so PusherConfig
 * decides when, and how often, a FallbackNetworkCallbackStrategy or a NetworkInfo2 is obtained.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.NetworkConnection;
import org.gallarel.android.sdk.internal.network.NetworkInfo2;

public final class NetworkConnectionProvider implements Factory<NetworkConnection> {
    private final Provider<FallbackNetworkCallbackStrategy> strategyProvider;

    private final Provider<NetworkInfo2> configProvider;

    public NetworkConnectionProvider(
            Provider<FallbackNetworkCallbackStrategy> strategyProvider,
            Provider<NetworkInfo2> configProvider) {
        this.strategyProvider = strategyProvider;
        this.configProvider = configProvider;
    }

    @Override
    public NetworkConnection get() {
        // Because providers are passed rather than values, calling get() does not by itself obtain
        // either dependency; that happens only if PusherConfig calls get() on them.
        return provideNetworkConnection(strategyProvider, configProvider);
    }

    public static NetworkConnectionProvider create(
            Provider<FallbackNetworkCallbackStrategy> strategyProvider,
            Provider<NetworkInfo2> configProvider) {
        return new NetworkConnectionProvider(strategyProvider, configProvider);
    }

    public static NetworkConnection provideNetworkConnection(
            Provider<FallbackNetworkCallbackStrategy> strategyProvider,
            Provider<NetworkInfo2> configProvider) {
        // A null NetworkConnection from PusherConfig is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(PusherConfig.provideNetworkConnection(strategyProvider, configProvider));
    }
}
