/*
 * Builds SecretStoringUtils from a Context, a KeyStore and SecureUtils, each pulled from its own
 * Provider at the moment get() runs. The static create() can also be called directly with ready
 * instances, and both paths end in SecureStorage.INSTANCE.createSecretStoringUtils.
 */
package org.gallarel.android.sdk.api.securestorage;

import android.content.Context;
import dagger.internal.Factory;

import java.security.KeyStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.util.SecureUtils;

public final class SecretStoringUtilsFactory implements Factory<SecretStoringUtils> {
    private final Provider<Context> contextProvider;
    
    private final Provider<KeyStore> keyStoreProvider;
    
    private final Provider<SecureUtils> secureUtilsProvider;
    
    public SecretStoringUtilsFactory(Provider<Context> contextProvider, Provider<KeyStore> keyStoreProvider, Provider<SecureUtils> secureUtilsProvider) {
        this.contextProvider = contextProvider;
        this.keyStoreProvider = keyStoreProvider;
        this.secureUtilsProvider = secureUtilsProvider;
    }
    
    public static SecretStoringUtilsFactory createFactory(Provider<Context> contextProvider, Provider<KeyStore> keyStoreProvider, Provider<SecureUtils> secureUtilsProvider) {
        return new SecretStoringUtilsFactory(contextProvider, keyStoreProvider, secureUtilsProvider);
    }
    
    public static SecretStoringUtils create(Context context, KeyStore keyStore, SecureUtils secureUtils) {
        // A null from createSecretStoringUtils is rejected here with NullPointerException and
        // never reaches the caller.
        return Preconditions.checkNotNull(SecureStorage.INSTANCE.createSecretStoringUtils(context, keyStore, secureUtils));
    }
    
    @Override
    public SecretStoringUtils get() {
        // The providers are queried in parameter order, context first, and each call looks them up
        // again, so any sharing of instances depends on how the providers are scoped.
        return create(contextProvider.get(), keyStoreProvider.get(), secureUtilsProvider.get());
    }
}
