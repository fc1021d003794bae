/*
 * Provides DefaultSignOutTask objects to dependency injection from four providers: a SignOutApi, a
 * NetworkClient, an IdentityStore and a CleanupSession. Each get() resolves them in that order and
 * passes the values to newInstance, which calls the constructor, so every call returns a new task.
 * The static create and newInstance build the factory or the task directly from the same inputs.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.identity.IdentityStore;

public final class SignOutTaskFactory implements Factory<DefaultSignOutTask> {
    private final Provider<SignOutApi> signOutApiProvider;
    private final Provider<NetworkClient> networkClientProvider;
    private final Provider<IdentityStore> identityStoreProvider;
    /**
     * Yields the CleanupSession given as the task's last argument. It is fetched last in get(), so
     * it is not requested if an earlier provider throws.
     */
    private final Provider<CleanupSession> cleanupSessionProvider;
    public SignOutTaskFactory(Provider<SignOutApi> signOutApiProvider, Provider<NetworkClient> networkClientProvider, Provider<IdentityStore> identityStoreProvider, Provider<CleanupSession> cleanupSessionProvider) {
        this.signOutApiProvider = signOutApiProvider;
        this.networkClientProvider = networkClientProvider;
        this.identityStoreProvider = identityStoreProvider;
        this.cleanupSessionProvider = cleanupSessionProvider;
    }

    @Override
    public DefaultSignOutTask get() {
        return newInstance(signOutApiProvider.get(), networkClientProvider.get(), identityStoreProvider.get(), cleanupSessionProvider.get());
    }
    public static SignOutTaskFactory create(Provider<SignOutApi> signOutApiProvider, Provider<NetworkClient> networkClientProvider, Provider<IdentityStore> identityStoreProvider, Provider<CleanupSession> cleanupSessionProvider) {
        return new SignOutTaskFactory(signOutApiProvider, networkClientProvider, identityStoreProvider, cleanupSessionProvider);
    }
    public static DefaultSignOutTask newInstance(SignOutApi signOutApi, NetworkClient networkClient, IdentityStore identityStore, CleanupSession cleanupSession) {
        return new DefaultSignOutTask(signOutApi, networkClient, identityStore, cleanupSession);
    }

}
