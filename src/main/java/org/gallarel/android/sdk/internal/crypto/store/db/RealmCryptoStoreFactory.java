/*
 * Supplies RealmCryptoStore objects built from six values: a RealmConfiguration, a DataMapper, two
 * Strings held as userId and deviceId, a Settings2 and a CryptoStoreMigration. create() wraps the
 * six providers in a factory. get() resolves each of them in declaration order and forwards the
 * results to newInstance, which calls the RealmCryptoStore constructor.
 */
package org.gallarel.android.sdk.internal.crypto.store.db;

import cryptostore.CryptoStoreMigration;
import cryptostore.DataMapper;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import settings.Settings2;

public final class RealmCryptoStoreFactory implements Factory<RealmCryptoStore> {
    private final Provider<RealmConfiguration> realmConfiguration;

    private final Provider<DataMapper> dataMapper;

    /**
     * Has the same type as deviceId, so swapping the two in create(), the constructor or
     * newInstance would still compile but would mix up the user and device identifiers. Their
     * positions must stay in step everywhere.
     */
    private final Provider<String> userId;

    private final Provider<String> deviceId;

    private final Provider<Settings2> storeMapper;

    private final Provider<CryptoStoreMigration> cryptoStoreMigration;

    public RealmCryptoStoreFactory(Provider<RealmConfiguration> realmConfiguration,
                                   Provider<DataMapper> dataMapper,
                                   Provider<String> userId, Provider<String> deviceId,
                                   Provider<Settings2> storeMapper,
                                   Provider<CryptoStoreMigration> cryptoStoreMigration) {
        this.realmConfiguration = realmConfiguration;
        this.dataMapper = dataMapper;
        this.userId = userId;
        this.deviceId = deviceId;
        this.storeMapper = storeMapper;
        this.cryptoStoreMigration = cryptoStoreMigration;
    }

    @Override
    public RealmCryptoStore get() {
        // Each call resolves all six providers and returns a new RealmCryptoStore. No store is
        // cached here, so whether callers share one store depends on how this factory is scoped.
        return newInstance(realmConfiguration.get(), dataMapper.get(), userId.get(), deviceId.get(), storeMapper.get(), cryptoStoreMigration.get());
    }

    public static RealmCryptoStoreFactory create(Provider<RealmConfiguration> realmConfiguration,
                                                 Provider<DataMapper> dataMapper,
                                                 Provider<String> userId, Provider<String> deviceId,
                                                 Provider<Settings2> storeMapper,
                                                 Provider<CryptoStoreMigration> cryptoStoreMigration) {
        return new RealmCryptoStoreFactory(realmConfiguration, dataMapper, userId, deviceId, storeMapper, cryptoStoreMigration);
    }

    /**
     * Takes resolved values, so a store can be built without providers, for example from explicit
     * userId and deviceId strings.
     */
    public static RealmCryptoStore newInstance(RealmConfiguration realmConfiguration,
                                               DataMapper dataMapper,
                                               String userId, String deviceId,
                                               Settings2 storeMapper,
                                               CryptoStoreMigration cryptoStoreMigration) {
        return new RealmCryptoStore(realmConfiguration, dataMapper, userId, deviceId, storeMapper, cryptoStoreMigration);
    }
}
