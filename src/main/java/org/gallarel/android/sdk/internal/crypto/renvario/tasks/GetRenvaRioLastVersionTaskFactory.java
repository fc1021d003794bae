/*
 * Supplies DefaultGetRenvaRioLastVersionTask objects from a RenvaRioApi provider and a
 * NetworkClient provider. The static create() wraps both providers in a factory. get() resolves
 * them in that order and forwards them to newInstance, which invokes the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.renvario.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import keysbackupapi.RenvaRioApi;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Produces a new DefaultGetRenvaRioLastVersionTask on each get(); this factory keeps no instance
 * of its own.
 */
public final class GetRenvaRioLastVersionTaskFactory implements Factory<DefaultGetRenvaRioLastVersionTask> {
    /**
     * Asked for a value on every get(). Tasks share one RenvaRioApi instance only if this provider
     * returns the same one each time.
     */
    private final Provider<RenvaRioApi> renvaRioApi;

    private final Provider<NetworkClient> retrofitFactory;

    public GetRenvaRioLastVersionTaskFactory(Provider<RenvaRioApi> renvaRioApi, Provider<NetworkClient> retrofitFactory) {
        this.renvaRioApi = renvaRioApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultGetRenvaRioLastVersionTask get() {
        return newInstance(renvaRioApi.get(), retrofitFactory.get());
    }

    public static GetRenvaRioLastVersionTaskFactory create(Provider<RenvaRioApi> renvaRioApi,
                                                             Provider<NetworkClient> retrofitFactory) {
        return new GetRenvaRioLastVersionTaskFactory(renvaRioApi, retrofitFactory);
    }

    /**
     * Takes resolved values rather than providers, so callers outside the graph can build the task
     * with objects they already hold.
     */
    public static DefaultGetRenvaRioLastVersionTask newInstance(RenvaRioApi renvaRioApi,
                                                                  NetworkClient retrofitFactory) {
        return new DefaultGetRenvaRioLastVersionTask(renvaRioApi, retrofitFactory);
    }
}
