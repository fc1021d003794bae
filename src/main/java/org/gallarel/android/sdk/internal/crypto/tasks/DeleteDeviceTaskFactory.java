/*
 * Supplies DefaultDeleteDeviceTask objects from a CryptoApi provider and a NetworkClient provider.
 * create() builds the factory. get() resolves both providers and forwards them to newInstance,
 * which calls the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import cryptoapi.CryptoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DeleteDeviceTaskFactory implements Factory<DefaultDeleteDeviceTask> {
    private final Provider<CryptoApi> cryptoApi;

    private final Provider<NetworkClient> retrofitFactory;

    public DeleteDeviceTaskFactory(Provider<CryptoApi> cryptoApi, Provider<NetworkClient> retrofitFactory) {
        this.cryptoApi = cryptoApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultDeleteDeviceTask get() {
        // Resolves cryptoApi, then retrofitFactory, on each call. Nothing from earlier calls is
        // reused.
        return newInstance(cryptoApi.get(), retrofitFactory.get());
    }

    public static DeleteDeviceTaskFactory create(Provider<CryptoApi> cryptoApi,
                                                 Provider<NetworkClient> retrofitFactory) {
        return new DeleteDeviceTaskFactory(cryptoApi, retrofitFactory);
    }

    /**
     * Builds the task directly from two values and can be used without any provider.
     */
    public static DefaultDeleteDeviceTask newInstance(CryptoApi cryptoApi, NetworkClient retrofitFactory) {
        return new DefaultDeleteDeviceTask(cryptoApi, retrofitFactory);
    }
}
