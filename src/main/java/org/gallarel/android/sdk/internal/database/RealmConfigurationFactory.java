/*
 * Produces a SessionRealmConfigurationFactory from six dependencies: key utilities, database
 * utilities, a directory, a filename, a password and an Android context. get() pulls each value
 * from its provider at call time, create() bundles the providers, and newInstance() builds from
 * plain values.
 */
package org.gallarel.android.sdk.internal.database;

import javax.inject.Provider;

import android.content.Context;

import java.io.File;

import dagger.internal.Factory;

public final class RealmConfigurationFactory implements Factory<SessionRealmConfigurationFactory> {
    private final Provider<RealmKeysUtils> realmKeysProvider;

    private final Provider<DatabaseUtils> realmModuleProvider;

    private final Provider<File> directoryProvider;

    /**
     * The filename and password providers share the type Provider<String>, so only their position
     * tells them apart; swapping them in the constructor or in create() would still compile.
     */
    private final Provider<String> filenameProvider;

    private final Provider<String> passwordProvider;

    private final Provider<Context> contextProvider;

    /**
     * Arguments are stored unchanged with no null checks, so a null provider fails only later,
     * when get() dereferences it.
     */
    public RealmConfigurationFactory(Provider<RealmKeysUtils> realmKeysProvider,
                                     Provider<DatabaseUtils> realmModuleProvider,
                                     Provider<File> directoryProvider,
                                     Provider<String> filenameProvider,
                                     Provider<String> passwordProvider,
                                     Provider<Context> contextProvider) {
        this.realmKeysProvider = realmKeysProvider;
        this.realmModuleProvider = realmModuleProvider;
        this.directoryProvider = directoryProvider;
        this.filenameProvider = filenameProvider;
        this.passwordProvider = passwordProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SessionRealmConfigurationFactory get() {
        // Values are passed in field order: for example, filenameProvider.get() fills the fourth
        // argument and passwordProvider.get() the fifth, matching newInstance().
        return new SessionRealmConfigurationFactory(realmKeysProvider.get(), realmModuleProvider.get(), directoryProvider.get(), filenameProvider.get(), passwordProvider.get(), contextProvider.get());
    }

    public static RealmConfigurationFactory create(
            Provider<RealmKeysUtils> realmKeysProvider,
            Provider<DatabaseUtils> realmModuleProvider,
            Provider<File> directoryProvider,
            Provider<String> filenameProvider,
            Provider<String> passwordProvider,
            Provider<Context> contextProvider) {
        return new RealmConfigurationFactory(realmKeysProvider, realmModuleProvider, directoryProvider, filenameProvider, passwordProvider, contextProvider);
    }

    public static SessionRealmConfigurationFactory newInstance(
            RealmKeysUtils realmKeysUtils,
            DatabaseUtils databaseUtils,
            File directory,
            String filename,
            String password,
            Context context) {
        return new SessionRealmConfigurationFactory(realmKeysUtils, databaseUtils, directory, filename, password, context);
    }
};
