/*
 * Assembles the crypto store's RealmConfiguration from four injected inputs: a File, a String
 * name, a RealmInstanceProvider and a RealmCryptoStoreMigration. Each get() resolves all four
 * providers and hands them to CryptoModule.provideRealmConfiguration, which decides how they shape
 * the configuration. The providers are stored unchanged at construction and nothing is cached, so
 * every call yields whatever the module returns for the current provider values.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;

import java.io.File;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration;
import org.gallarel.android.sdk.internal.database.RealmInstanceProvider;

public final class CryptoRealmConfigurationFactory implements Factory<RealmConfiguration> {
    private final Provider<File> fileProvider;
    
    private final Provider<String> nameProvider;
    
    private final Provider<RealmInstanceProvider> realmInstanceProvider;
    
    private final Provider<RealmCryptoStoreMigration> migrationProvider;
    
    public CryptoRealmConfigurationFactory(Provider<File> fileProvider, Provider<String> nameProvider,
                                           Provider<RealmInstanceProvider> realmInstanceProvider, Provider<RealmCryptoStoreMigration> migrationProvider) {
        this.fileProvider = fileProvider;
        this.nameProvider = nameProvider;
        this.realmInstanceProvider = realmInstanceProvider;
        this.migrationProvider = migrationProvider;
    }
    
    public static CryptoRealmConfigurationFactory createFactory(Provider<File> fileProvider, Provider<String> nameProvider, Provider<RealmInstanceProvider> realmInstanceProvider, Provider<RealmCryptoStoreMigration> migrationProvider) {
        return new CryptoRealmConfigurationFactory(fileProvider, nameProvider, realmInstanceProvider, migrationProvider);
    }
    
    public static RealmConfiguration create(File file, String name, RealmInstanceProvider realmInstanceProvider, RealmCryptoStoreMigration realmCryptoStoreMigration) {
        // A null from provideRealmConfiguration fails here with NullPointerException instead of
        // surfacing later when the configuration is used.
        return Preconditions.checkNotNull(CryptoModule.provideRealmConfiguration(file, name, realmInstanceProvider, realmCryptoStoreMigration));
    }
    
    @Override
    public RealmConfiguration get() {
        // The providers are called in the same order as create()'s parameters: file, name,
        // instance provider, migration.
        return create(fileProvider.get(), nameProvider.get(), realmInstanceProvider.get(), migrationProvider.get());
    }
}
