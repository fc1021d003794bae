/*
 * Supplies DefaultUploadSigningKeysTask instances to Dagger. The create method stores a Session
 * provider and a NetworkClient provider. The get method resolves both providers on every call and
 * passes the values through newInstance, which is a thin wrapper over the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.network.NetworkClient;

import session.Session;

public final class DefaultUploadSigningKeysTaskFactory implements Factory<DefaultUploadSigningKeysTask> {
    private final Provider<Session> sessionProvider;
    private final Provider<NetworkClient> networkClientProvider;

    public DefaultUploadSigningKeysTaskFactory(Provider<Session> provider, Provider<NetworkClient> provider2) {
        this.sessionProvider = provider;
        this.networkClientProvider = provider2;
    }

    public static DefaultUploadSigningKeysTaskFactory create(Provider<Session> provider, Provider<NetworkClient> provider2) {
        return new DefaultUploadSigningKeysTaskFactory(provider, provider2);
    }

    public static DefaultUploadSigningKeysTask newInstance(Session session, NetworkClient networkClient) {
        return new DefaultUploadSigningKeysTask(session, networkClient);
    }

    @Override
    public DefaultUploadSigningKeysTask get() {
        // No result is cached. The Session provider is queried before the NetworkClient provider,
        // and a new task is returned each time.
        return newInstance(this.sessionProvider.get(), this.networkClientProvider.get());
    }
}
