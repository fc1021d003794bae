/*
 * Produces a CryptoConfig: each get() resolves a SettingsRepository and passes it through
 * provideSessionStore to PusherConfig.provideCryptoConfig.
 */
package org.gallarel.android.sdk.internal.session;

import common.SettingsRepository;

import crypto.CryptoConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionStoreProvider implements Factory<CryptoConfig>
{
    private final Provider<SettingsRepository> managerProvider;

    public SessionStoreProvider(Provider<SettingsRepository> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public CryptoConfig get() {
        return provideSessionStore(managerProvider.get());
    }

    public static SessionStoreProvider create(Provider<SettingsRepository> managerProvider) {
        return new SessionStoreProvider(managerProvider);
    }

    public static CryptoConfig provideSessionStore(SettingsRepository manager) {
        // A null CryptoConfig from PusherConfig raises a NullPointerException through
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(PusherConfig.provideCryptoConfig(manager));
    }
}
