/*
 * Builds OutgoingKeyRequestManager objects from nine dependencies, starting with a user id and a
 * device id and followed by store, dispatcher, configuration, session, device list and rate
 * limiter collaborators. The providers are stored at construction, and all nine are resolved in a
 * fixed order each time get() runs, after which the constructor receives them by position. Every
 * call constructs a new manager, and any sharing of the store, device list or rate limiter comes
 * from the providers' own scoping.
 */
package org.gallarel.android.sdk.internal.crypto;

import config.CryptoConfig;
import cryptostore.CryptoStore;
import dagger.internal.Factory;
import dispatchers.CoroutineDispatchers;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask;

public final class OutgoingKeyRequestManagerFactory implements Factory<OutgoingKeyRequestManager> {
    /**
     * Both id providers have the type Provider<String>, so the compiler cannot tell them apart,
     * and only their position in each signature keeps the user id and the device id from being
     * swapped.
     */
    private final Provider<String> userIdProvider;
    
    private final Provider<String> deviceIdProvider;
    
    private final Provider<CryptoStore> cryptoStoreProvider;
    
    private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    
    private final Provider<CryptoConfig> cryptoConfigProvider;
    
    private final Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider;
    
    private final Provider<OlmSessionTask> olmSessionTaskProvider;
    
    private final Provider<DeviceListManager> deviceListManagerProvider;
    
    private final Provider<PerSessionBackupQueryRateLimiter> rateLimiterProvider;
    
    /**
     * The parameter order here matches createFactory, create and get(); all four must stay in
     * step, above all the first two String providers.
     */
    public OutgoingKeyRequestManagerFactory(Provider<String> userIdProvider, Provider<String> deviceIdProvider, Provider<CryptoStore> cryptoStoreProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<CryptoConfig> cryptoConfigProvider, Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider, Provider<OlmSessionTask> olmSessionTaskProvider, Provider<DeviceListManager> deviceListManagerProvider, Provider<PerSessionBackupQueryRateLimiter> rateLimiterProvider) {
        this.userIdProvider = userIdProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.cryptoStoreProvider = cryptoStoreProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.cryptoConfigProvider = cryptoConfigProvider;
        this.inboundGroupSessionStoreProvider = inboundGroupSessionStoreProvider;
        this.olmSessionTaskProvider = olmSessionTaskProvider;
        this.deviceListManagerProvider = deviceListManagerProvider;
        this.rateLimiterProvider = rateLimiterProvider;
    }
    
    public static OutgoingKeyRequestManagerFactory createFactory(Provider<String> userIdProvider,
                                                                 Provider<String> deviceIdProvider, Provider<CryptoStore> cryptoStoreProvider,
                                                                 Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<CryptoConfig> cryptoConfigProvider,
                                                                 Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider,
                                                                 Provider<OlmSessionTask> olmSessionTaskProvider,
                                                                 Provider<DeviceListManager> deviceListManagerProvider,
                                                                 Provider<PerSessionBackupQueryRateLimiter> rateLimiterProvider) {
        return new OutgoingKeyRequestManagerFactory(userIdProvider, deviceIdProvider, cryptoStoreProvider, coroutineDispatchersProvider, cryptoConfigProvider, inboundGroupSessionStoreProvider, olmSessionTaskProvider, deviceListManagerProvider, rateLimiterProvider);
    }
    
    /**
     * Example: create("u1", "d1", ...) and create("d1", "u1", ...) both compile, but the second
     * gives the manager the device id as its user id.
     */
    public static OutgoingKeyRequestManager create(String userId, String deviceId, CryptoStore cryptoStore, CoroutineDispatchers coroutineDispatchers, CryptoConfig cryptoConfig, InboundGroupSessionStore inboundGroupSessionStore, OlmSessionTask olmSessionTask, DeviceListManager deviceListManager, PerSessionBackupQueryRateLimiter perSessionBackupQueryRateLimiter) {
        return new OutgoingKeyRequestManager(userId, deviceId, cryptoStore, coroutineDispatchers, cryptoConfig, inboundGroupSessionStore, olmSessionTask, deviceListManager, perSessionBackupQueryRateLimiter);
    }
    
    @Override
    public OutgoingKeyRequestManager get() {
        // The nine providers are called left to right, userIdProvider first; a failure in one
        // stops the rest, and no manager is built.
        return create(userIdProvider.get(), deviceIdProvider.get(), cryptoStoreProvider.get(), coroutineDispatchersProvider.get(), cryptoConfigProvider.get(), inboundGroupSessionStoreProvider.get(), olmSessionTaskProvider.get(), deviceListManagerProvider.get(), rateLimiterProvider.get());
    }
}
