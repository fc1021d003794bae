/*
 * Supplies DefaultCreateRenvaRioVersionTask objects to a dependency graph from a RenvaRioApi
 * provider and a NetworkClient provider. create() wraps the two providers in a factory. get() then
 * resolves both and passes them to newInstance, which calls the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.renvario.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import keysbackupapi.RenvaRioApi;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Builds a new DefaultCreateRenvaRioVersionTask on every get(); nothing is cached here, so any
 * scoping must come from the providers passed in.
 */
public final class CreateRenvaRioVersionTaskFactory implements Factory<DefaultCreateRenvaRioVersionTask> {
    /**
     * Resolved before retrofitFactory on each get(), because Java evaluates call arguments from
     * left to right.
     */
    private final Provider<RenvaRioApi> renvaRioApi;

    private final Provider<NetworkClient> retrofitFactory;

    public CreateRenvaRioVersionTaskFactory(Provider<RenvaRioApi> renvaRioApi, Provider<NetworkClient> retrofitFactory) {
        this.renvaRioApi = renvaRioApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultCreateRenvaRioVersionTask get() {
        return newInstance(renvaRioApi.get(), retrofitFactory.get());
    }

    public static CreateRenvaRioVersionTaskFactory create(Provider<RenvaRioApi> renvaRioApi,
                                                            Provider<NetworkClient> retrofitFactory) {
        return new CreateRenvaRioVersionTaskFactory(renvaRioApi, retrofitFactory);
    }

    /**
     * Needs no Provider, so code that already holds both values can build the task directly. The
     * arguments reach the constructor unchecked.
     */
    public static DefaultCreateRenvaRioVersionTask newInstance(RenvaRioApi renvaRioApi,
                                                                 NetworkClient retrofitFactory) {
        return new DefaultCreateRenvaRioVersionTask(renvaRioApi, retrofitFactory);
    }
}
