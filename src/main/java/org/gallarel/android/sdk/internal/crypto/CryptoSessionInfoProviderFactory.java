/*
 * Constructs a CryptoSessionInfoProvider around the Monarchy instance supplied by its provider,
 * once per get() call.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;

public final class CryptoSessionInfoProviderFactory implements Factory<CryptoSessionInfoProvider> {
    private final Provider<Monarchy> monarchyProvider;
    
    public CryptoSessionInfoProviderFactory(Provider<Monarchy> monarchyProvider) {
        this.monarchyProvider = monarchyProvider;
    }
    
    public static CryptoSessionInfoProviderFactory createFactory(Provider<Monarchy> monarchyProvider) {
        return new CryptoSessionInfoProviderFactory(monarchyProvider);
    }
    
    /**
     * Calls the constructor directly, so the result is never null, and the Monarchy argument is
     * passed through as given.
     */
    public static CryptoSessionInfoProvider create(Monarchy monarchy) {
        return new CryptoSessionInfoProvider(monarchy);
    }
    
    @Override
    public CryptoSessionInfoProvider get() {
        return create(monarchyProvider.get());
    }
}
