/*
 * Supplies DefaultSignInAgainTask objects to dependency injection. It stores providers for a
 * SignOutApi, a ServerUrlProvider, a Credentials2 and a NetworkClient, and each get() resolves
 * them in that order and passes them to newInstance, which constructs a new task. The static
 * create and newInstance allow building the factory or the task without an existing instance.
 */
package org.gallarel.android.sdk.internal.session.signout;

import config.ServerUrlProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.auth.Credentials2;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class SignInAgainTaskFactory implements Factory<DefaultSignInAgainTask> {
    private final Provider<SignOutApi> signOutFactoryProvider;
    private final Provider<ServerUrlProvider> sessionParamsProvider;
    private final Provider<Credentials2> sessionParamsStoreProvider;
    private final Provider<NetworkClient> networkClientProvider;
    public SignInAgainTaskFactory(Provider<SignOutApi> signOutFactoryProvider, Provider<ServerUrlProvider> sessionParamsProvider, Provider<Credentials2> sessionParamsStoreProvider, Provider<NetworkClient> networkClientProvider) {
        this.signOutFactoryProvider = signOutFactoryProvider;
        this.sessionParamsProvider = sessionParamsProvider;
        this.sessionParamsStoreProvider = sessionParamsStoreProvider;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public DefaultSignInAgainTask get() {
        // Java evaluates the four provider calls left to right, so a failure in one skips the
        // later ones and no task is built. Every successful call yields a distinct task object.
        return newInstance(signOutFactoryProvider.get(), sessionParamsProvider.get(), sessionParamsStoreProvider.get(), networkClientProvider.get());
    }
    public static SignInAgainTaskFactory create(Provider<SignOutApi> signOutFactoryProvider, Provider<ServerUrlProvider> sessionParamsProvider, Provider<Credentials2> sessionParamsStoreProvider, Provider<NetworkClient> networkClientProvider) {
        return new SignInAgainTaskFactory(signOutFactoryProvider, sessionParamsProvider, sessionParamsStoreProvider, networkClientProvider);
    }
    public static DefaultSignInAgainTask newInstance(SignOutApi signOutApi, ServerUrlProvider sessionParams, Credentials2 sessionParamsStore, NetworkClient networkClient) {
        return new DefaultSignInAgainTask(signOutApi, sessionParams, sessionParamsStore, networkClient);
    }

}
