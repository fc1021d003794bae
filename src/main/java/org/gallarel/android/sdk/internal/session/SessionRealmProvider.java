package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import io.realm.F0_2;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmConfigurationFactory;

/**
 * Dagger factory that builds the session F0_2 from a RealmConfigurationFactory.
 */
public final class SessionRealmProvider implements Factory<F0_2> {
    private final Provider<RealmConfigurationFactory> databaseProvider;

    public SessionRealmProvider(Provider<RealmConfigurationFactory> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public F0_2 get() {
        // The configuration factory is obtained on each call, so reuse depends on that binding's
        // scope.
        return provideSessionRealm(databaseProvider.get());
    }

    public static SessionRealmProvider create(Provider<RealmConfigurationFactory> databaseProvider) {
        return new SessionRealmProvider(databaseProvider);
    }

    /**
     * Static path that takes an already resolved factory, for callers outside Dagger.
     */
    public static F0_2 provideSessionRealm(RealmConfigurationFactory factory) {
        return ne.f_2.e(PusherConfig.provideSessionRealm(factory));
    }
}
