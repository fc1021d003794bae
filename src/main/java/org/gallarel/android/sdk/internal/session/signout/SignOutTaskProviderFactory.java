/*
 * Builds SignOutTask objects for dependency injection from three providers, a SignOutService, a
 * SympathyDataMapper and a Credentials2. Each get() resolves them in that order before newInstance
 * constructs a new task. The static create builds the factory, and newInstance builds the task
 * when the values are already at hand.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.auth.Credentials2;

public final class SignOutTaskProviderFactory implements Factory<SignOutTask> {
    private final Provider<SignOutService> signOutServiceProvider;
    /**
     * Supplies the SympathyDataMapper passed as the task's second constructor argument.
     */
    private final Provider<SympathyDataMapper> signOutApiProvider;
    private final Provider<Credentials2> sessionParamsStoreProvider;
    public SignOutTaskProviderFactory(Provider<SignOutService> signOutServiceProvider, Provider<SympathyDataMapper> signOutApiProvider, Provider<Credentials2> sessionParamsStoreProvider) {
        this.signOutServiceProvider = signOutServiceProvider;
        this.signOutApiProvider = signOutApiProvider;
        this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    }

    @Override
    public SignOutTask get() {
        // Each call asks all three providers again rather than caching a task.
        return newInstance(signOutServiceProvider.get(), signOutApiProvider.get(), sessionParamsStoreProvider.get());
    }
    public static SignOutTaskProviderFactory create(Provider<SignOutService> signOutServiceProvider, Provider<SympathyDataMapper> signOutApiProvider, Provider<Credentials2> sessionParamsStoreProvider) {
        return new SignOutTaskProviderFactory(signOutServiceProvider, signOutApiProvider, sessionParamsStoreProvider);
    }
    public static SignOutTask newInstance(SignOutService signOutService, SympathyDataMapper signOutApi, Credentials2 sessionParamsStore) {
        return new SignOutTask(signOutService, signOutApi, sessionParamsStore);
    }

}
