/*
 * Builds a PerSessionBackupQueryRateLimiter from CoroutineDispatchers, a CryptoStore, Settings2
 * and a DefaultRenvaRioService. Three of the four providers are resolved on every get(). The
 * service provider is instead wrapped with DoubleCheck.lazy, so the limiter receives a handle it
 * can resolve later. For that reason create() takes a Lazy for the service rather than a plain
 * instance.
 */
package org.gallarel.android.sdk.internal.crypto;

import cryptostore.CryptoStore;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dispatchers.CoroutineDispatchers;
import javax.inject.Provider;
import lazy.Lazy;
import settings.Settings2;

import org.gallarel.android.sdk.internal.crypto.renvario.DefaultRenvaRioService;

public final class PerSessionBackupQueryRateLimiterFactory implements Factory<PerSessionBackupQueryRateLimiter> {
    private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    
    /**
     * Stored as a Provider but never called by this class directly; only the lazy wrapper built in
     * get() reaches it.
     */
    private final Provider<DefaultRenvaRioService> renvaRioServiceProvider;
    
    private final Provider<CryptoStore> cryptoStoreProvider;
    
    private final Provider<Settings2> settingsProvider;
    
    public PerSessionBackupQueryRateLimiterFactory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
                                                   Provider<DefaultRenvaRioService> renvaRioServiceProvider, Provider<CryptoStore> cryptoStoreProvider,
                                                   Provider<Settings2> settingsProvider) {
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.renvaRioServiceProvider = renvaRioServiceProvider;
        this.cryptoStoreProvider = cryptoStoreProvider;
        this.settingsProvider = settingsProvider;
    }
    
    public static PerSessionBackupQueryRateLimiterFactory createFactory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
                                                                        Provider<DefaultRenvaRioService> renvaRioServiceProvider, Provider<CryptoStore> cryptoStoreProvider,
                                                                        Provider<Settings2> settingsProvider) {
        return new PerSessionBackupQueryRateLimiterFactory(coroutineDispatchersProvider, renvaRioServiceProvider, cryptoStoreProvider, settingsProvider);
    }
    
    /**
     * Callers using create() directly must supply their own Lazy for the service; the other three
     * arguments are plain instances.
     */
    public static PerSessionBackupQueryRateLimiter create(CoroutineDispatchers coroutineDispatchers,
                                                          Lazy<DefaultRenvaRioService> renvaRioService, CryptoStore cryptoStore, Settings2 settings) {
        return new PerSessionBackupQueryRateLimiter(coroutineDispatchers, renvaRioService, cryptoStore, settings);
    }
    
    /**
     * DoubleCheck.lazy asks the wrapped provider at most once, on the first get() of the returned
     * handle, and keeps that value inside the handle for later calls.
     */
    @Override
    public PerSessionBackupQueryRateLimiter get() {
        // The backup service is handed over lazily instead of being resolved here.
        return create(coroutineDispatchersProvider.get(), DoubleCheck.lazy(renvaRioServiceProvider), cryptoStoreProvider.get(), settingsProvider.get());
    }
}
