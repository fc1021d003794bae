/*
 * Supplies a KeyStore by calling SecureStorage.INSTANCE.createKeyStore() for each request, while
 * the factory object itself is shared through a lazily loaded holder class.
 */
package org.gallarel.android.sdk.api.securestorage;

import dagger.internal.Factory;
import java.security.KeyStore;

import dagger.internal.Preconditions;

public final class KeyStoreProviderFactory implements Factory<KeyStore> {
    public static KeyStoreProviderFactory getInstance() {
        return KeyStoreProviderFactory.SingletonHolder.instance();
    }
    
    public static KeyStore create() {
        // A null from createKeyStore() becomes a NullPointerException here, and nothing is cached,
        // so every get() calls it again.
        return Preconditions.checkNotNull(SecureStorage.INSTANCE.createKeyStore());
    }
    
    @Override
    public KeyStore get() {
        return create();
    }
    
    private static final class SingletonHolder {
        private static final KeyStoreProviderFactory INSTANCE = new KeyStoreProviderFactory();
        
        static KeyStoreProviderFactory instance() {
            return INSTANCE;
        }
    }
}
