/*
 * Produces a PropertyResolver, the type declared by Factory<PropertyResolver>, from a CryptoStore,
 * a MegolmDecryption and an OlmDecryption. The three providers are stored at construction and
 * resolved together on every get(), which yields a new PropertyResolver each call. create() lets
 * callers skip the providers when they already hold the instances.
 */
package org.gallarel.android.sdk.internal.crypto;

import cryptostore.CryptoStore;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MegolmDecryption;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.OlmDecryption;

public final class DeviceAlgorithmsFactory implements Factory<PropertyResolver> {
    private final Provider<CryptoStore> cryptoStoreProvider;
    
    private final Provider<MegolmDecryption> megolmDecryptionProvider;
    
    private final Provider<OlmDecryption> olmDecryptionProvider;
    
    public DeviceAlgorithmsFactory(Provider<CryptoStore> cryptoStoreProvider, Provider<MegolmDecryption> megolmDecryptionProvider, Provider<OlmDecryption> olmDecryptionProvider) {
        this.cryptoStoreProvider = cryptoStoreProvider;
        this.megolmDecryptionProvider = megolmDecryptionProvider;
        this.olmDecryptionProvider = olmDecryptionProvider;
    }
    
    public static DeviceAlgorithmsFactory createFactory(Provider<CryptoStore> cryptoStoreProvider, Provider<MegolmDecryption> megolmDecryptionProvider, Provider<OlmDecryption> olmDecryptionProvider) {
        return new DeviceAlgorithmsFactory(cryptoStoreProvider, megolmDecryptionProvider, olmDecryptionProvider);
    }
    
    public static PropertyResolver create(CryptoStore cryptoStore, MegolmDecryption megolmDecryption, OlmDecryption olmDecryption) {
        // The constructor takes the store first, then Megolm, then Olm, and get() resolves the
        // providers in that same order.
        return new PropertyResolver(cryptoStore, megolmDecryption, olmDecryption);
    }
    
    @Override
    public PropertyResolver get() {
        return create(cryptoStoreProvider.get(), megolmDecryptionProvider.get(), olmDecryptionProvider.get());
    }
}
