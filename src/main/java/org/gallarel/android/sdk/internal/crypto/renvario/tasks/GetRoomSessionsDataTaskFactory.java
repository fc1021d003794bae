/*
 * Supplies DefaultGetRoomSessionsDataTask objects from a RenvaRioApi provider and a NetworkClient
 * provider. create() builds the factory, get() resolves both providers, and newInstance passes the
 * two values to the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.renvario.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import keysbackupapi.RenvaRioApi;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Each get() returns a newly constructed task. No instance is kept in this class, only the two
 * providers.
 */
public final class GetRoomSessionsDataTaskFactory implements Factory<DefaultGetRoomSessionsDataTask> {
    private final Provider<RenvaRioApi> renvaRioApi;

    private final Provider<NetworkClient> retrofitFactory;

    public GetRoomSessionsDataTaskFactory(Provider<RenvaRioApi> renvaRioApi,
                                          Provider<NetworkClient> retrofitFactory) {
        this.renvaRioApi = renvaRioApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultGetRoomSessionsDataTask get() {
        return newInstance(renvaRioApi.get(), retrofitFactory.get());
    }

    public static GetRoomSessionsDataTaskFactory create(Provider<RenvaRioApi> renvaRioApi,
                                                        Provider<NetworkClient> retrofitFactory) {
        return new GetRoomSessionsDataTaskFactory(renvaRioApi, retrofitFactory);
    }

    /**
     * Usable without providers. The argument order here, RenvaRioApi then NetworkClient, is the
     * order get() forwards and the constructor receives.
     */
    public static DefaultGetRoomSessionsDataTask newInstance(RenvaRioApi renvaRioApi,
                                                             NetworkClient retrofitFactory) {
        return new DefaultGetRoomSessionsDataTask(renvaRioApi, retrofitFactory);
    }
}
