package org.gallarel.android.sdk.internal.crypto.tasks;

import Ne.a_2;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.network.NetworkClient;

import session.Session;

/**
 * Dagger factory for DefaultUploadSignaturesTask. Providers are kept as given and resolved only
 * inside get(), which defers their construction until the task is needed.
 */
public final class DefaultUploadSignaturesTaskFactory implements Factory<DefaultUploadSignaturesTask> {
    private final a_2<Session> sessionProvider;
    private final a_2<NetworkClient> networkClientProvider;

    public DefaultUploadSignaturesTaskFactory(a_2<Session> provider, a_2<NetworkClient> provider2) {
        this.sessionProvider = provider;
        this.networkClientProvider = provider2;
    }

    public static DefaultUploadSignaturesTaskFactory create(a_2<Session> provider, a_2<NetworkClient> provider2) {
        return new DefaultUploadSignaturesTaskFactory(provider, provider2);
    }

    public static DefaultUploadSignaturesTask newInstance(Session session, NetworkClient networkClient) {
        return new DefaultUploadSignaturesTask(session, networkClient);
    }

    @Override
    public DefaultUploadSignaturesTask get() {
        // There is no caching, so two get() calls give two distinct tasks that may or may not
        // share dependencies, depending on the bindings.
        return newInstance(this.sessionProvider.get(), this.networkClientProvider.get());
    }
}
