/*
 * Builds an MXOlmDevice from a CryptoStore, an OlmCryptoStore, an InboundGroupSessionStore and a
 * Settings2, resolved in that order on each get(). The InboundGroupSessionStore is the type
 * InboundGroupSessionStoreFactory produces. The resulting device type is taken by
 * DeviceListManager, IncomingKeyRequestManager and DefaultCryptoService.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import settings.Settings2;
import store.CryptoStore;

public final class MXOlmDeviceFactory implements Factory<MXOlmDevice> {
    private final javax.inject.Provider<CryptoStore> sessionStoreProvider;

    /**
     * OlmCryptoStore and CryptoStore are different types, so swapping the first two arguments is a
     * compile error.
     */
    private final javax.inject.Provider<OlmCryptoStore> cryptoStoreProvider;

    private final javax.inject.Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider;

    private final javax.inject.Provider<Settings2> cryptoConfigProvider;

    public MXOlmDeviceFactory(javax.inject.Provider<CryptoStore> sessionStoreProvider,
                              javax.inject.Provider<OlmCryptoStore> cryptoStoreProvider,
                              javax.inject.Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider,
                              javax.inject.Provider<Settings2> cryptoConfigProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.cryptoStoreProvider = cryptoStoreProvider;
        this.inboundGroupSessionStoreProvider = inboundGroupSessionStoreProvider;
        this.cryptoConfigProvider = cryptoConfigProvider;
    }

    /**
     * Every call constructs a new MXOlmDevice. None of the four providers is wrapped lazily, so
     * all four are called before the constructor runs.
     */
    @Override
    public MXOlmDevice get() {
        return newInstance(sessionStoreProvider.get(), cryptoStoreProvider.get(), inboundGroupSessionStoreProvider.get(), cryptoConfigProvider.get());
    }

    public static MXOlmDeviceFactory create(javax.inject.Provider<CryptoStore> sessionStoreProvider,
                                            javax.inject.Provider<OlmCryptoStore> cryptoStoreProvider,
                                            javax.inject.Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider,
                                            javax.inject.Provider<Settings2> cryptoConfigProvider) {
        return new MXOlmDeviceFactory(sessionStoreProvider, cryptoStoreProvider, inboundGroupSessionStoreProvider, cryptoConfigProvider);
    }

    public static MXOlmDevice newInstance(CryptoStore sessionStore,
                                          OlmCryptoStore cryptoStore,
                                          InboundGroupSessionStore inboundGroupSessionStore,
                                          Settings2 cryptoConfig) {
        return new MXOlmDevice(sessionStore, cryptoStore, inboundGroupSessionStore, cryptoConfig);
    }
}
