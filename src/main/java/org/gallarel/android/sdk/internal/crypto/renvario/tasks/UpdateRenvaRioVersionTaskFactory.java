/*
 * Supplies DefaultUpdateRenvaRioVersionTask objects from a RenvaRioApi provider and a
 * NetworkClient provider. create() builds the factory around the providers. get() resolves them
 * left to right and passes both to newInstance, which invokes the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.renvario.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import keysbackupapi.RenvaRioApi;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Each get() returns a fresh DefaultUpdateRenvaRioVersionTask; any sharing is decided by the
 * providers' scope.
 */
public final class UpdateRenvaRioVersionTaskFactory implements Factory<DefaultUpdateRenvaRioVersionTask> {
    private final Provider<RenvaRioApi> renvaRioApi;

    /**
     * Supplies the second task argument. It is read on every get(), after renvaRioApi.
     */
    private final Provider<NetworkClient> retrofitFactory;

    public UpdateRenvaRioVersionTaskFactory(Provider<RenvaRioApi> renvaRioApi,
                                              Provider<NetworkClient> retrofitFactory) {
        this.renvaRioApi = renvaRioApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultUpdateRenvaRioVersionTask get() {
        return newInstance(renvaRioApi.get(), retrofitFactory.get());
    }

    public static UpdateRenvaRioVersionTaskFactory create(Provider<RenvaRioApi> renvaRioApi,
                                                            Provider<NetworkClient> retrofitFactory) {
        return new UpdateRenvaRioVersionTaskFactory(renvaRioApi, retrofitFactory);
    }

    /**
     * The only call to the task constructor in this class, used both by get() and by callers that
     * already have both values.
     */
    public static DefaultUpdateRenvaRioVersionTask newInstance(RenvaRioApi renvaRioApi,
                                                                 NetworkClient retrofitFactory) {
        return new DefaultUpdateRenvaRioVersionTask(renvaRioApi, retrofitFactory);
    }
}
