/*
 * Supplies DefaultStoreSessionsDataTask objects from a RenvaRioApi provider and a NetworkClient
 * provider. create() wraps both providers in a factory. get() resolves them and forwards the
 * results through newInstance to the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.renvario.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import keysbackupapi.RenvaRioApi;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Holds no state beyond the two providers, so one factory can serve many get() calls, each
 * yielding its own task.
 */
public final class StoreSessionsDataTaskFactory implements Factory<DefaultStoreSessionsDataTask> {
    private final Provider<RenvaRioApi> renvaRioApi;

    private final Provider<NetworkClient> retrofitFactory;

    public StoreSessionsDataTaskFactory(Provider<RenvaRioApi> renvaRioApi,
                                        Provider<NetworkClient> retrofitFactory) {
        this.renvaRioApi = renvaRioApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultStoreSessionsDataTask get() {
        return newInstance(renvaRioApi.get(), retrofitFactory.get());
    }

    public static StoreSessionsDataTaskFactory create(Provider<RenvaRioApi> renvaRioApi,
                                                      Provider<NetworkClient> retrofitFactory) {
        return new StoreSessionsDataTaskFactory(renvaRioApi, retrofitFactory);
    }

    /**
     * Accepts plain values, so code that already holds both objects can build the task without
     * providers.
     */
    public static DefaultStoreSessionsDataTask newInstance(RenvaRioApi renvaRioApi,
                                                           NetworkClient retrofitFactory) {
        return new DefaultStoreSessionsDataTask(renvaRioApi, retrofitFactory);
    }
}
