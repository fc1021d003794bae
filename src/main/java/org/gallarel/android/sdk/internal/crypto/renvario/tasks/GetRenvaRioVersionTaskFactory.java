/*
 * Supplies DefaultGetRenvaRioVersionTask objects from two providers, a RenvaRioApi and a
 * NetworkClient. A factory is built through create(). Each get() resolves both providers, and
 * newInstance passes them to the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.renvario.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import keysbackupapi.RenvaRioApi;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Returns a new DefaultGetRenvaRioVersionTask on every get(); any sharing depends entirely on
 * the providers' scope.
 */
public final class GetRenvaRioVersionTaskFactory implements Factory<DefaultGetRenvaRioVersionTask> {
    private final Provider<RenvaRioApi> renvaRioApi;

    /**
     * Resolved after renvaRioApi on every get(), as the second constructor argument of the task.
     */
    private final Provider<NetworkClient> retrofitFactory;

    public GetRenvaRioVersionTaskFactory(Provider<RenvaRioApi> renvaRioApi,
                                           Provider<NetworkClient> retrofitFactory) {
        this.renvaRioApi = renvaRioApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultGetRenvaRioVersionTask get() {
        return newInstance(renvaRioApi.get(), retrofitFactory.get());
    }

    public static GetRenvaRioVersionTaskFactory create(Provider<RenvaRioApi> renvaRioApi,
                                                         Provider<NetworkClient> retrofitFactory) {
        return new GetRenvaRioVersionTaskFactory(renvaRioApi, retrofitFactory);
    }

    /**
     * The only place in this class where the task constructor is called. get() goes through it,
     * and it also accepts values from callers that hold no providers.
     */
    public static DefaultGetRenvaRioVersionTask newInstance(RenvaRioApi renvaRioApi,
                                                              NetworkClient retrofitFactory) {
        return new DefaultGetRenvaRioVersionTask(renvaRioApi, retrofitFactory);
    }
}
