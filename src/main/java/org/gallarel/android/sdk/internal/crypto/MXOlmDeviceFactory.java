package org.gallarel.android.sdk.internal.crypto;

import settings.Settings2;
import store.CryptoStore;

/**
 * Builds an MXOlmDevice from two distinct stores, the inbound group session store and Settings2.
 */
public final class MXOlmDeviceFactory implements ne.d_2<MXOlmDevice> {
    private final Ne.a_2<CryptoStore> sessionStoreProvider;

    /**
     * OlmCryptoStore is a separate type from the CryptoStore held in sessionStoreProvider. They
     * fill the second and first constructor slots respectively.
     */
    private final Ne.a_2<OlmCryptoStore> cryptoStoreProvider;

    private final Ne.a_2<InboundGroupSessionStore> inboundGroupSessionStoreProvider;

    private final Ne.a_2<Settings2> cryptoConfigProvider;

    public MXOlmDeviceFactory(Ne.a_2<CryptoStore> sessionStoreProvider,
                              Ne.a_2<OlmCryptoStore> cryptoStoreProvider,
                              Ne.a_2<InboundGroupSessionStore> inboundGroupSessionStoreProvider,
                              Ne.a_2<Settings2> cryptoConfigProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.cryptoStoreProvider = cryptoStoreProvider;
        this.inboundGroupSessionStoreProvider = inboundGroupSessionStoreProvider;
        this.cryptoConfigProvider = cryptoConfigProvider;
    }

    @Override
    public MXOlmDevice get() {
        // Each get() resolves the inbound group session store too. That store is itself built from
        // a CryptoStore provider.
        return newInstance(sessionStoreProvider.get(), cryptoStoreProvider.get(), inboundGroupSessionStoreProvider.get(), cryptoConfigProvider.get());
    }

    public static MXOlmDeviceFactory create(Ne.a_2<CryptoStore> sessionStoreProvider,
                                            Ne.a_2<OlmCryptoStore> cryptoStoreProvider,
                                            Ne.a_2<InboundGroupSessionStore> inboundGroupSessionStoreProvider,
                                            Ne.a_2<Settings2> cryptoConfigProvider) {
        return new MXOlmDeviceFactory(sessionStoreProvider, cryptoStoreProvider, inboundGroupSessionStoreProvider, cryptoConfigProvider);
    }

    /**
     * Passes the four resolved values to the MXOlmDevice constructor in declaration order.
     */
    public static MXOlmDevice newInstance(CryptoStore sessionStore,
                                          OlmCryptoStore cryptoStore,
                                          InboundGroupSessionStore inboundGroupSessionStore,
                                          Settings2 cryptoConfig) {
        return new MXOlmDevice(sessionStore, cryptoStore, inboundGroupSessionStore, cryptoConfig);
    }
}
