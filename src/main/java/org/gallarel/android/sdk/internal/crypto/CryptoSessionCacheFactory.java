/*
 * Derives a CryptoSessionCache from a RealmConfiguration by calling
 * CryptoModule.provideCryptoSessionCache each time get() runs, with the configuration taken fresh
 * from its provider.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.cache.CryptoSessionCache;

public final class CryptoSessionCacheFactory implements Factory<CryptoSessionCache> {
    private final Provider<RealmConfiguration> realmConfigurationProvider;
    
    public CryptoSessionCacheFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
        this.realmConfigurationProvider = realmConfigurationProvider;
    }
    
    public static CryptoSessionCacheFactory createFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
        return new CryptoSessionCacheFactory(realmConfigurationProvider);
    }
    
    public static CryptoSessionCache create(RealmConfiguration realmConfiguration) {
        // checkNotNull makes a null cache from the module fail at once with NullPointerException.
        return Preconditions.checkNotNull(
                CryptoModule.provideCryptoSessionCache(realmConfiguration));
    }
    
    @Override
    public CryptoSessionCache get() {
        // Any exception thrown while the provider builds the configuration propagates out of get()
        // unchanged.
        return create(realmConfigurationProvider.get());
    }
}
