/*
 * Each get() resolves a RealmConfigurationFactory and passes it to
 * PusherConfig.provideSessionRealm. Nothing is cached, so every call yields whatever that method
 * returns for the current factory.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmConfigurationFactory;

/**
 * Dagger factory that builds the session RealmConfiguration from a RealmConfigurationFactory.
 */
public final class SessionRealmProvider implements Factory<RealmConfiguration> {
    private final Provider<RealmConfigurationFactory> databaseProvider;

    public SessionRealmProvider(Provider<RealmConfigurationFactory> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public RealmConfiguration get() {
        return provideSessionRealm(databaseProvider.get());
    }

    public static SessionRealmProvider create(Provider<RealmConfigurationFactory> databaseProvider) {
        return new SessionRealmProvider(databaseProvider);
    }

    public static RealmConfiguration provideSessionRealm(RealmConfigurationFactory factory) {
        // A null RealmConfiguration from PusherConfig becomes a NullPointerException here, so
        // injection never sees null.
        return Preconditions.checkNotNullFromProvides(PusherConfig.provideSessionRealm(factory));
    }
}
