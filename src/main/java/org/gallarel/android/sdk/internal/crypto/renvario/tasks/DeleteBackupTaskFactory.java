/*
 * Supplies DefaultDeleteBackupTask objects from a RenvaRioApi provider and a NetworkClient
 * provider. create() builds the factory around both. get() resolves them and forwards the results
 * to newInstance, which calls the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.renvario.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import keysbackupapi.RenvaRioApi;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Holds only the two providers, so every get() constructs a separate DefaultDeleteBackupTask.
 */
public final class DeleteBackupTaskFactory implements Factory<DefaultDeleteBackupTask> {
    private final Provider<RenvaRioApi> renvaRioApi;

    private final Provider<NetworkClient> retrofitFactory;

    public DeleteBackupTaskFactory(Provider<RenvaRioApi> renvaRioApi, Provider<NetworkClient> retrofitFactory) {
        this.renvaRioApi = renvaRioApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultDeleteBackupTask get() {
        // Providers are queried each time, so a scoped provider yields the same RenvaRioApi
        // while an unscoped one yields a new one.
        return newInstance(renvaRioApi.get(), retrofitFactory.get());
    }

    public static DeleteBackupTaskFactory create(Provider<RenvaRioApi> renvaRioApi, Provider<NetworkClient> retrofitFactory) {
        return new DeleteBackupTaskFactory(renvaRioApi, retrofitFactory);
    }

    /**
     * Bypasses the providers. get() calls it once both values are resolved, and other code may
     * call it with the values in hand.
     */
    public static DefaultDeleteBackupTask newInstance(RenvaRioApi renvaRioApi, NetworkClient retrofitFactory) {
        return new DefaultDeleteBackupTask(renvaRioApi, retrofitFactory);
    }
}
