/*
 * Supplies DefaultSendToDeviceTask instances to Dagger from two providers, one for Session and one
 * for NetworkClient. The static create method wraps those providers in a factory. Each get call
 * pulls one value from each provider and passes them through newInstance, which calls the task
 * constructor directly.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.network.NetworkClient;

import session.Session;

public final class DefaultSendToDeviceTaskFactory implements Factory<DefaultSendToDeviceTask> {
    private final Provider<Session> sessionProvider;
    private final Provider<NetworkClient> networkClientProvider;

    public DefaultSendToDeviceTaskFactory(Provider<Session> provider, Provider<NetworkClient> provider2) {
        this.sessionProvider = provider;
        this.networkClientProvider = provider2;
    }

    public static DefaultSendToDeviceTaskFactory create(Provider<Session> provider, Provider<NetworkClient> provider2) {
        return new DefaultSendToDeviceTaskFactory(provider, provider2);
    }

    public static DefaultSendToDeviceTask newInstance(Session session, NetworkClient networkClient) {
        return new DefaultSendToDeviceTask(session, networkClient);
    }

    @Override
    public DefaultSendToDeviceTask get() {
        // The factory caches nothing, so every get builds a new task from whatever the two
        // providers return at that moment; Session is requested before NetworkClient.
        return newInstance(this.sessionProvider.get(), this.networkClientProvider.get());
    }
}
