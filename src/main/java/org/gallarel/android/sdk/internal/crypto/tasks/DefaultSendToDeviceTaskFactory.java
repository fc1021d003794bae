package org.gallarel.android.sdk.internal.crypto.tasks;

import Ne.a_2;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.network.NetworkClient;

import session.Session;

/**
 * Dagger factory that builds a new DefaultSendToDeviceTask on every get(); it caches nothing, so
 * any scoping has to come from the component that wraps it.
 */
public final class DefaultSendToDeviceTaskFactory implements Factory<DefaultSendToDeviceTask> {
    private final a_2<Session> sessionProvider;
    private final a_2<NetworkClient> networkClientProvider;

    public DefaultSendToDeviceTaskFactory(a_2<Session> provider, a_2<NetworkClient> provider2) {
        this.sessionProvider = provider;
        this.networkClientProvider = provider2;
    }

    public static DefaultSendToDeviceTaskFactory create(a_2<Session> provider, a_2<NetworkClient> provider2) {
        return new DefaultSendToDeviceTaskFactory(provider, provider2);
    }

    public static DefaultSendToDeviceTask newInstance(Session session, NetworkClient networkClient) {
        return new DefaultSendToDeviceTask(session, networkClient);
    }

    @Override
    public DefaultSendToDeviceTask get() {
        // Both providers are resolved anew on each call, so the task receives whatever instances
        // their bindings hand out at that moment.
        return newInstance(this.sessionProvider.get(), this.networkClientProvider.get());
    }
}
