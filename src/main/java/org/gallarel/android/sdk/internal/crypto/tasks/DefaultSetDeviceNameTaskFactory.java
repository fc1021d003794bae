/*
 * Supplies DefaultSetDeviceNameTask instances to Dagger by pairing a Session provider with a
 * NetworkClient provider. The create method stores both providers. Each get call resolves both and
 * hands them to newInstance, which simply calls the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.network.NetworkClient;

import session.Session;

public final class DefaultSetDeviceNameTaskFactory implements Factory<DefaultSetDeviceNameTask> {
    private final Provider<Session> sessionProvider;
    private final Provider<NetworkClient> networkClientProvider;

    public DefaultSetDeviceNameTaskFactory(Provider<Session> provider, Provider<NetworkClient> provider2) {
        this.sessionProvider = provider;
        this.networkClientProvider = provider2;
    }

    public static DefaultSetDeviceNameTaskFactory create(Provider<Session> provider, Provider<NetworkClient> provider2) {
        return new DefaultSetDeviceNameTaskFactory(provider, provider2);
    }

    public static DefaultSetDeviceNameTask newInstance(Session session, NetworkClient networkClient) {
        return new DefaultSetDeviceNameTask(session, networkClient);
    }

    @Override
    public DefaultSetDeviceNameTask get() {
        // Nothing is memoised here. Repeated get calls construct distinct task objects, although
        // they may share the same Session or NetworkClient if those providers return one instance.
        return newInstance(this.sessionProvider.get(), this.networkClientProvider.get());
    }
}
