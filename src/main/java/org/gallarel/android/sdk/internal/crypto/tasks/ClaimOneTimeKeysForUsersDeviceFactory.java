/*
 * Supplies DefaultClaimOneTimeKeysForUsersDevice objects from a CryptoApi provider and a
 * NetworkClient provider. create() builds the factory. get() resolves both providers and passes
 * them through newInstance to the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import cryptoapi.CryptoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Keeps only providers, so every get() call builds a separate task instance.
 */
public final class ClaimOneTimeKeysForUsersDeviceFactory implements Factory<DefaultClaimOneTimeKeysForUsersDevice> {
    private final Provider<CryptoApi> cryptoApi;

    private final Provider<NetworkClient> retrofitFactory;

    public ClaimOneTimeKeysForUsersDeviceFactory(Provider<CryptoApi> cryptoApi, Provider<NetworkClient> retrofitFactory) {
        this.cryptoApi = cryptoApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultClaimOneTimeKeysForUsersDevice get() {
        return newInstance(cryptoApi.get(), retrofitFactory.get());
    }

    public static ClaimOneTimeKeysForUsersDeviceFactory create(Provider<CryptoApi> cryptoApi,
                                                               Provider<NetworkClient> retrofitFactory) {
        return new ClaimOneTimeKeysForUsersDeviceFactory(cryptoApi, retrofitFactory);
    }

    /**
     * Constructs the task from values already resolved, with no provider lookup. get() calls it
     * after reading cryptoApi, then retrofitFactory.
     */
    public static DefaultClaimOneTimeKeysForUsersDevice newInstance(CryptoApi cryptoApi, NetworkClient retrofitFactory) {
        return new DefaultClaimOneTimeKeysForUsersDevice(cryptoApi, retrofitFactory);
    }
}
