/*
 * Supplies DefaultUploadKeysTask instances to Dagger. The create method stores a Session provider
 * and a NetworkClient provider. The get method resolves both providers and passes the values
 * through the static newInstance, which wraps the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.network.NetworkClient;

import session.Session;

public final class DefaultUploadKeysTaskFactory implements Factory<DefaultUploadKeysTask> {
    private final Provider<Session> sessionProvider;
    private final Provider<NetworkClient> networkClientProvider;

    public DefaultUploadKeysTaskFactory(Provider<Session> provider, Provider<NetworkClient> provider2) {
        this.sessionProvider = provider;
        this.networkClientProvider = provider2;
    }

    public static DefaultUploadKeysTaskFactory create(Provider<Session> provider, Provider<NetworkClient> provider2) {
        return new DefaultUploadKeysTaskFactory(provider, provider2);
    }

    public static DefaultUploadKeysTask newInstance(Session session, NetworkClient networkClient) {
        return new DefaultUploadKeysTask(session, networkClient);
    }

    @Override
    public DefaultUploadKeysTask get() {
        // Each call resolves both providers afresh and returns a new task. The Session value is
        // fetched first, then the NetworkClient value.
        return newInstance(this.sessionProvider.get(), this.networkClientProvider.get());
    }
}
