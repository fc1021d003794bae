package org.gallarel.android.sdk.internal.crypto.tasks;

import Ne.a_2;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.network.NetworkClient;

import session.Session;

/**
 * Dagger factory for DefaultUploadKeysTask with the same two-provider shape as the other task
 * factories. Session comes first and NetworkClient second.
 */
public final class DefaultUploadKeysTaskFactory implements Factory<DefaultUploadKeysTask> {
    private final a_2<Session> sessionProvider;
    private final a_2<NetworkClient> networkClientProvider;

    public DefaultUploadKeysTaskFactory(a_2<Session> provider, a_2<NetworkClient> provider2) {
        this.sessionProvider = provider;
        this.networkClientProvider = provider2;
    }

    public static DefaultUploadKeysTaskFactory create(a_2<Session> provider, a_2<NetworkClient> provider2) {
        return new DefaultUploadKeysTaskFactory(provider, provider2);
    }

    public static DefaultUploadKeysTask newInstance(Session session, NetworkClient networkClient) {
        return new DefaultUploadKeysTask(session, networkClient);
    }

    @Override
    public DefaultUploadKeysTask get() {
        // Each call to get() resolves the providers again and returns a new task instance.
        return newInstance(this.sessionProvider.get(), this.networkClientProvider.get());
    }
}
