/*
 * Supplies RadioGroupComponent objects built from a single Settings2 value. create() wraps the
 * Settings2 provider in a factory. get() resolves it and passes the result to newInstance, which
 * calls the constructor.
 */
package org.gallarel.android.sdk.internal.crypto.store.db;

import dagger.internal.Factory;

import javax.inject.Provider;

import settings.Settings2;

public final class CryptoStoreModuleFactory implements Factory<RadioGroupComponent> {
    private final Provider<Settings2> realmConfigurationFactory;

    public CryptoStoreModuleFactory(Provider<Settings2> realmConfigurationFactory) {
        this.realmConfigurationFactory = realmConfigurationFactory;
    }

    @Override
    public RadioGroupComponent get() {
        // Reads the provider on each call, so each new RadioGroupComponent receives whatever
        // Settings2 the provider returns at that moment.
        return newInstance(realmConfigurationFactory.get());
    }

    public static CryptoStoreModuleFactory create(Provider<Settings2> realmConfigurationFactory) {
        return new CryptoStoreModuleFactory(realmConfigurationFactory);
    }

    public static RadioGroupComponent newInstance(Settings2 realmConfigurationFactory) {
        return new RadioGroupComponent(realmConfigurationFactory);
    }
}
