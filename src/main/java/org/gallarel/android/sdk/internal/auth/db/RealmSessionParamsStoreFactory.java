/*
 * Creates a RealmSessionParamsStore around a SessionParamsStore and a RealmConfiguration, both
 * taken from providers when get() is called. create() calls the constructor directly, so the
 * result can never be null and no checkNotNull is needed.
 */
package org.gallarel.android.sdk.internal.auth.db;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

public final class RealmSessionParamsStoreFactory implements Factory<RealmSessionParamsStore> {
    private final Provider<SessionParamsStore> sessionParamsStoreProvider;
    
    private final Provider<RealmConfiguration> realmConfigurationProvider;
    
    public RealmSessionParamsStoreFactory(Provider<SessionParamsStore> sessionParamsStoreProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
        this.sessionParamsStoreProvider = sessionParamsStoreProvider;
        this.realmConfigurationProvider = realmConfigurationProvider;
    }
    
    public static RealmSessionParamsStoreFactory createFactory(Provider<SessionParamsStore> sessionParamsStoreProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
        return new RealmSessionParamsStoreFactory(sessionParamsStoreProvider, realmConfigurationProvider);
    }
    
    public static RealmSessionParamsStore create(SessionParamsStore sessionParamsStore, RealmConfiguration realmConfiguration) {
        return new RealmSessionParamsStore(sessionParamsStore, realmConfiguration);
    }
    
    @Override
    public RealmSessionParamsStore get() {
        // The SessionParamsStore is resolved before the RealmConfiguration, and an exception from
        // the first provider stops the second from being asked.
        return create(sessionParamsStoreProvider.get(), realmConfigurationProvider.get());
    }
}
