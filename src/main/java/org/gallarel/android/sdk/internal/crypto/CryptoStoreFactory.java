/*
 * Wraps the CryptoStore from its provider in a new CryptoStoreImpl each time get() is called.
 */
package org.gallarel.android.sdk.internal.crypto;

import cryptostore.CryptoStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CryptoStoreFactory implements Factory<CryptoStoreImpl> {
    private final Provider<CryptoStore> cryptoStoreProvider;
    
    public CryptoStoreFactory(Provider<CryptoStore> cryptoStoreProvider) {
        this.cryptoStoreProvider = cryptoStoreProvider;
    }
    
    public static CryptoStoreFactory createFactory(Provider<CryptoStore> cryptoStoreProvider) {
        return new CryptoStoreFactory(cryptoStoreProvider);
    }
    
    /**
     * Static path for callers already holding a CryptoStore; it adds no caching or null check
     * around the constructor.
     */
    public static CryptoStoreImpl create(CryptoStore cryptoStore) {
        return new CryptoStoreImpl(cryptoStore);
    }
    
    @Override
    public CryptoStoreImpl get() {
        return create(cryptoStoreProvider.get());
    }
}
