/*
 * Produces the auth RealmConfiguration by resolving a Context, a RealmInstanceProvider and a
 * SessionParamsMapper from injected providers and passing them to
 * AuthRealmModule.provideRealmConfiguration. The constructor and createFactory only store the
 * providers, so nothing is resolved until get() runs. Each get() resolves all three again and asks
 * the module for a configuration.
 */
package org.gallarel.android.sdk.internal.auth;

import android.content.Context;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.auth.db.SessionParamsMapper;
import org.gallarel.android.sdk.internal.database.RealmInstanceProvider;

public final class RealmConfigurationFactory implements Factory<RealmConfiguration> {
    private final Provider<Context> contextProvider;
    
    /**
     * This field holds a Provider of RealmInstanceProvider, not a RealmInstanceProvider itself, so
     * get() must call it to obtain the instance.
     */
    private final Provider<RealmInstanceProvider> realmInstanceProvider;
    
    private final Provider<SessionParamsMapper> sessionParamsMapperProvider;
    
    public RealmConfigurationFactory(Provider<Context> contextProvider, Provider<RealmInstanceProvider> realmInstanceProvider, Provider<SessionParamsMapper> sessionParamsMapperProvider) {
        this.contextProvider = contextProvider;
        this.realmInstanceProvider = realmInstanceProvider;
        this.sessionParamsMapperProvider = sessionParamsMapperProvider;
    }
    
    public static RealmConfigurationFactory createFactory(Provider<Context> contextProvider, Provider<RealmInstanceProvider> realmInstanceProvider, Provider<SessionParamsMapper> sessionParamsMapperProvider) {
        return new RealmConfigurationFactory(contextProvider, realmInstanceProvider, sessionParamsMapperProvider);
    }
    
    public static RealmConfiguration create(Context context, RealmInstanceProvider realmInstanceProvider, SessionParamsMapper sessionParamsMapper) {
        // checkNotNull turns a null configuration from the module into a NullPointerException at
        // this point.
        return Preconditions.checkNotNull(
                AuthRealmModule.provideRealmConfiguration(context, realmInstanceProvider, sessionParamsMapper));
    }
    
    @Override
    public RealmConfiguration get() {
        return create(contextProvider.get(), realmInstanceProvider.get(), sessionParamsMapperProvider.get());
    }
}
