/*
 * Supplies DefaultGetSessionsDataTask objects from a RenvaRioApi provider and a NetworkClient
 * provider. The static create() makes the factory. get() resolves both providers and hands them to
 * newInstance, which calls the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.renvario.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import keysbackupapi.RenvaRioApi;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class GetSessionsDataTaskFactory implements Factory<DefaultGetSessionsDataTask> {
    private final Provider<RenvaRioApi> renvaRioApi;

    private final Provider<NetworkClient> retrofitFactory;

    public GetSessionsDataTaskFactory(Provider<RenvaRioApi> renvaRioApi,
                                      Provider<NetworkClient> retrofitFactory) {
        this.renvaRioApi = renvaRioApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultGetSessionsDataTask get() {
        // Both providers are queried here on every call, not when the factory is built, so the
        // task receives whatever they return at call time.
        return newInstance(renvaRioApi.get(), retrofitFactory.get());
    }

    public static GetSessionsDataTaskFactory create(Provider<RenvaRioApi> renvaRioApi,
                                                    Provider<NetworkClient> retrofitFactory) {
        return new GetSessionsDataTaskFactory(renvaRioApi, retrofitFactory);
    }

    /**
     * Constructs the task from resolved values. get() uses it, and it needs no providers.
     */
    public static DefaultGetSessionsDataTask newInstance(RenvaRioApi renvaRioApi,
                                                         NetworkClient retrofitFactory) {
        return new DefaultGetSessionsDataTask(renvaRioApi, retrofitFactory);
    }
}
