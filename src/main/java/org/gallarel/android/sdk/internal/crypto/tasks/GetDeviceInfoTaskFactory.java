/*
 * Supplies DefaultGetDeviceInfoTask objects from a CryptoApi provider and a NetworkClient
 * provider. create() builds the factory. get() resolves both providers and passes them to
 * newInstance, which calls the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import cryptoapi.CryptoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Holds no task of its own, so each get() returns a newly built DefaultGetDeviceInfoTask.
 */
public final class GetDeviceInfoTaskFactory implements Factory<DefaultGetDeviceInfoTask> {
    private final Provider<CryptoApi> cryptoApi;

    private final Provider<NetworkClient> retrofitFactory;

    public GetDeviceInfoTaskFactory(Provider<CryptoApi> cryptoApi, Provider<NetworkClient> retrofitFactory) {
        this.cryptoApi = cryptoApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultGetDeviceInfoTask get() {
        return newInstance(cryptoApi.get(), retrofitFactory.get());
    }

    public static GetDeviceInfoTaskFactory create(Provider<CryptoApi> cryptoApi,
                                                  Provider<NetworkClient> retrofitFactory) {
        return new GetDeviceInfoTaskFactory(cryptoApi, retrofitFactory);
    }

    /**
     * Builds the task from already resolved values without touching any provider.
     */
    public static DefaultGetDeviceInfoTask newInstance(CryptoApi cryptoApi, NetworkClient retrofitFactory) {
        return new DefaultGetDeviceInfoTask(cryptoApi, retrofitFactory);
    }
}
