/*
 * Supplies DefaultGetRoomSessionDataTask objects built from a RenvaRioApi and a NetworkClient.
 * create() wraps the two providers in a factory. get() resolves them and delegates to newInstance,
 * so provider lookup and construction stay in separate steps.
 */
package org.gallarel.android.sdk.internal.crypto.renvario.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import keysbackupapi.RenvaRioApi;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Keeps no task instance, so two get() calls yield two separate DefaultGetRoomSessionDataTask
 * objects.
 */
public final class GetRoomSessionDataTaskFactory implements Factory<DefaultGetRoomSessionDataTask> {
    private final Provider<RenvaRioApi> renvaRioApi;

    private final Provider<NetworkClient> retrofitFactory;

    public GetRoomSessionDataTaskFactory(Provider<RenvaRioApi> renvaRioApi,
                                         Provider<NetworkClient> retrofitFactory) {
        this.renvaRioApi = renvaRioApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultGetRoomSessionDataTask get() {
        // Resolves renvaRioApi first, then retrofitFactory. A provider that throws stops the call
        // before any task is built.
        return newInstance(renvaRioApi.get(), retrofitFactory.get());
    }

    public static GetRoomSessionDataTaskFactory create(Provider<RenvaRioApi> renvaRioApi,
                                                       Provider<NetworkClient> retrofitFactory) {
        return new GetRoomSessionDataTaskFactory(renvaRioApi, retrofitFactory);
    }

    /**
     * Direct constructor path for callers that already hold a RenvaRioApi and a NetworkClient.
     */
    public static DefaultGetRoomSessionDataTask newInstance(RenvaRioApi renvaRioApi,
                                                            NetworkClient retrofitFactory) {
        return new DefaultGetRoomSessionDataTask(renvaRioApi, retrofitFactory);
    }
}
