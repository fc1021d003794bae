/*
 * Each get() resolves both providers and passes the values to the static provideRawRealm, which
 * delegates to RawModule. The constructor and create only store the providers, so nothing is
 * resolved until get() runs.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.SympathyDataMapper;

/**
 * Dagger factory that builds the raw RealmConfiguration from a SympathyDataMapper and a RawService.
 */
public final class RawRealmProvider implements Factory<RealmConfiguration> 
{
    private final Provider<SympathyDataMapper> databaseProvider;

    private final Provider<RawService> rawServiceProvider;

    public RawRealmProvider(Provider<SympathyDataMapper> databaseProvider, Provider<RawService> rawServiceProvider) {
        this.databaseProvider = databaseProvider;
        this.rawServiceProvider = rawServiceProvider;
    }

    @Override
    public RealmConfiguration get() {
        // The mapper is resolved before the service, and nothing is cached here: every call asks
        // both providers again and calls RawModule again.
        return provideRawRealm(databaseProvider.get(), rawServiceProvider.get());
    }

    public static RawRealmProvider create(
            Provider<SympathyDataMapper> databaseProvider,
            Provider<RawService> rawServiceProvider) {
        return new RawRealmProvider(databaseProvider, rawServiceProvider);
    }

    public static RealmConfiguration provideRawRealm(SympathyDataMapper database,
                                              RawService rawService) {


        // checkNotNullFromProvides throws a NullPointerException if RawModule returns null, so a
        // null configuration never reaches callers.
        return Preconditions.checkNotNullFromProvides(RawModule.provideRawRealm(database, rawService));
    }
}
