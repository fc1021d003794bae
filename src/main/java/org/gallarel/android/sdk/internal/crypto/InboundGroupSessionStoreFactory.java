/*
 * Builds an InboundGroupSessionStore from a CryptoStore, a kotlinx.coroutines.H_2 and
 * CoroutineDispatchers, resolving the three providers in that order on each get().
 * MXOlmDeviceFactory takes the resulting store type as one of its inputs.
 */
package org.gallarel.android.sdk.internal.crypto;

import common.CoroutineDispatchers;
import dagger.internal.Factory;
import store.CryptoStore;

public final class InboundGroupSessionStoreFactory implements Factory<InboundGroupSessionStore> {
    private final javax.inject.Provider<CryptoStore> sessionStoreProvider;

    private final javax.inject.Provider<kotlinx.coroutines.H_2> coroutineScopeProvider;

    private final javax.inject.Provider<CoroutineDispatchers> dispatcherProvider;

    public InboundGroupSessionStoreFactory(javax.inject.Provider<CryptoStore> sessionStoreProvider,
                                           javax.inject.Provider<kotlinx.coroutines.H_2> coroutineScopeProvider,
                                           javax.inject.Provider<CoroutineDispatchers> dispatcherProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each call creates a new InboundGroupSessionStore through newInstance. A caller that needs
     * one shared store must keep and reuse the result.
     */
    @Override
    public InboundGroupSessionStore get() {
        return newInstance(sessionStoreProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get());
    }

    public static InboundGroupSessionStoreFactory create(
            javax.inject.Provider<CryptoStore> sessionStoreProvider,
            javax.inject.Provider<kotlinx.coroutines.H_2> coroutineScopeProvider,
            javax.inject.Provider<CoroutineDispatchers> dispatcherProvider) {
        return new InboundGroupSessionStoreFactory(sessionStoreProvider, coroutineScopeProvider, dispatcherProvider);
    }

    public static InboundGroupSessionStore newInstance(CryptoStore sessionStore,
                                                       kotlinx.coroutines.H_2 coroutineScope,
                                                       CoroutineDispatchers dispatcher) {
        return new InboundGroupSessionStore(sessionStore, coroutineScope, dispatcher);
    }
}
