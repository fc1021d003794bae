/*
 * Builds a KeyRequestStore, the product type declared by Factory<KeyRequestStore>, from an
 * OlmEncryption and a MegolmEncryption. Both are pulled from providers on every get(), so each
 * call constructs a new KeyRequestStore.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MegolmEncryption;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.OlmEncryption;

public final class CryptoAlgorithmsFactory implements Factory<KeyRequestStore> {
    private final Provider<OlmEncryption> olmEncryptionProvider;
    
    private final Provider<MegolmEncryption> megolmEncryptionProvider;
    
    public CryptoAlgorithmsFactory(Provider<OlmEncryption> olmEncryptionProvider, Provider<MegolmEncryption> megolmEncryptionProvider) {
        this.olmEncryptionProvider = olmEncryptionProvider;
        this.megolmEncryptionProvider = megolmEncryptionProvider;
    }
    
    public static CryptoAlgorithmsFactory createFactory(Provider<OlmEncryption> olmEncryptionProvider, Provider<MegolmEncryption> megolmEncryptionProvider) {
        return new CryptoAlgorithmsFactory(olmEncryptionProvider, megolmEncryptionProvider);
    }
    
    /**
     * Direct construction means the result is never null, so no checkNotNull wraps it, unlike the
     * module-backed factories in this package.
     */
    public static KeyRequestStore create(OlmEncryption olmEncryption, MegolmEncryption megolmEncryption) {
        return new KeyRequestStore(olmEncryption, megolmEncryption);
    }
    
    @Override
    public KeyRequestStore get() {
        return create(olmEncryptionProvider.get(), megolmEncryptionProvider.get());
    }
}
