/*
 * Supplies DefaultDownloadKeysForUsers objects from a CryptoApi provider and a NetworkClient
 * provider. create() wraps both in a factory. get() resolves them and passes the values through
 * newInstance to the constructor.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import cryptoapi.CryptoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DownloadKeysForUsersFactory implements Factory<DefaultDownloadKeysForUsers> {
    /**
     * Queried once per get(), so the task gets whatever CryptoApi this provider returns at that
     * moment.
     */
    private final Provider<CryptoApi> cryptoApi;

    private final Provider<NetworkClient> retrofitFactory;

    public DownloadKeysForUsersFactory(Provider<CryptoApi> cryptoApi,
                                       Provider<NetworkClient> retrofitFactory) {
        this.cryptoApi = cryptoApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultDownloadKeysForUsers get() {
        return newInstance(cryptoApi.get(), retrofitFactory.get());
    }

    public static DownloadKeysForUsersFactory create(Provider<CryptoApi> cryptoApi,
                                                     Provider<NetworkClient> retrofitFactory) {
        return new DownloadKeysForUsersFactory(cryptoApi, retrofitFactory);
    }

    /**
     * Constructs the task from plain values, so callers holding both objects need no providers.
     */
    public static DefaultDownloadKeysForUsers newInstance(CryptoApi cryptoApi, NetworkClient retrofitFactory) {
        return new DefaultDownloadKeysForUsers(cryptoApi, retrofitFactory);
    }
}
