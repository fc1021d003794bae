/*
 * Supplies DefaultGetDevicesTask objects from a CryptoApi provider and a NetworkClient provider.
 * The static create() builds the factory. get() resolves both providers and forwards them via
 * newInstance to the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import cryptoapi.CryptoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class GetDevicesTaskFactory implements Factory<DefaultGetDevicesTask> {
    private final Provider<CryptoApi> cryptoApi;

    private final Provider<NetworkClient> retrofitFactory;

    public GetDevicesTaskFactory(Provider<CryptoApi> cryptoApi, Provider<NetworkClient> retrofitFactory) {
        this.cryptoApi = cryptoApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultGetDevicesTask get() {
        // Both providers are read anew on every call, cryptoApi first.
        return newInstance(cryptoApi.get(), retrofitFactory.get());
    }

    public static GetDevicesTaskFactory create(Provider<CryptoApi> cryptoApi,
                                               Provider<NetworkClient> retrofitFactory) {
        return new GetDevicesTaskFactory(cryptoApi, retrofitFactory);
    }

    /**
     * Constructs the task directly from two values, with no provider involved.
     */
    public static DefaultGetDevicesTask newInstance(CryptoApi cryptoApi, NetworkClient retrofitFactory) {
        return new DefaultGetDevicesTask(cryptoApi, retrofitFactory);
    }
}
