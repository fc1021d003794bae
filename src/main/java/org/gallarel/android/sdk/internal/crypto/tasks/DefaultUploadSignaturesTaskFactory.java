/*
 * Supplies DefaultUploadSignaturesTask instances to Dagger. The create method stores providers for
 * Session and NetworkClient. Each get call draws one value from each provider and builds the task
 * through newInstance, which calls the constructor with the same two arguments.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.network.NetworkClient;

import session.Session;

public final class DefaultUploadSignaturesTaskFactory implements Factory<DefaultUploadSignaturesTask> {
    private final Provider<Session> sessionProvider;
    private final Provider<NetworkClient> networkClientProvider;

    public DefaultUploadSignaturesTaskFactory(Provider<Session> provider, Provider<NetworkClient> provider2) {
        this.sessionProvider = provider;
        this.networkClientProvider = provider2;
    }

    public static DefaultUploadSignaturesTaskFactory create(Provider<Session> provider, Provider<NetworkClient> provider2) {
        return new DefaultUploadSignaturesTaskFactory(provider, provider2);
    }

    public static DefaultUploadSignaturesTask newInstance(Session session, NetworkClient networkClient) {
        return new DefaultUploadSignaturesTask(session, networkClient);
    }

    @Override
    public DefaultUploadSignaturesTask get() {
        // The factory holds only providers, never a built task, so each call returns a new
        // DefaultUploadSignaturesTask.
        return newInstance(this.sessionProvider.get(), this.networkClientProvider.get());
    }
}
