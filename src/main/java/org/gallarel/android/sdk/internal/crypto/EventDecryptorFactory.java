/*
 * Builds an EventDecryptor from nine providers that the constructor only stores and that get()
 * resolves, left to right, on each call. Its inputs join a DeviceListManager, an
 * EnsureOlmSessionsForDevicesAction, a MessageEncrypter, an OlmSessionTask and a CryptoStore with
 * a Settings2 and two coroutine-related values. The EventDecryptor it returns is one of the values
 * DefaultCryptoServiceFactory resolves eagerly. create() works from providers, and newInstance()
 * works from resolved values.
 */
package org.gallarel.android.sdk.internal.crypto;

import common.CoroutineDispatchers;
import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import settings.Settings2;
import store.CryptoStore;

public final class EventDecryptorFactory implements Factory<EventDecryptor> {
    /**
     * Supplies the kotlinx.coroutines.H_2 taken first. The CoroutineScope held by
     * cryptoStoreProvider is a different type, so the compiler keeps the two apart.
     */
    private final javax.inject.Provider<kotlinx.coroutines.H_2> coroutineScopeProvider;

    private final javax.inject.Provider<CoroutineDispatchers> dispatcherProvider;

    private final javax.inject.Provider<Settings2> cryptoConfigProvider;

    /**
     * Supplies a CoroutineScope, passed as argument 4. The CryptoStore, passed last, comes from
     * sessionStoreProvider.
     */
    private final javax.inject.Provider<CoroutineScope> cryptoStoreProvider;

    private final javax.inject.Provider<MessageEncrypter> messageEncrypterProvider;

    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask> tasksProvider;

    /**
     * DeviceListManager, argument 7, which is the type DeviceListManagerFactory builds.
     */
    private final javax.inject.Provider<DeviceListManager> deviceListManagerProvider;

    private final javax.inject.Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsActionProvider;

    private final javax.inject.Provider<CryptoStore> sessionStoreProvider;

    public EventDecryptorFactory(javax.inject.Provider<kotlinx.coroutines.H_2> coroutineScopeProvider,
                                 javax.inject.Provider<CoroutineDispatchers> dispatcherProvider,
                                 javax.inject.Provider<Settings2> cryptoConfigProvider,
                                 javax.inject.Provider<CoroutineScope> cryptoStoreProvider,
                                 javax.inject.Provider<MessageEncrypter> messageEncrypterProvider,
                                 javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask> tasksProvider,
                                 javax.inject.Provider<DeviceListManager> deviceListManagerProvider,
                                 javax.inject.Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsActionProvider,
                                 javax.inject.Provider<CryptoStore> sessionStoreProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.cryptoConfigProvider = cryptoConfigProvider;
        this.cryptoStoreProvider = cryptoStoreProvider;
        this.messageEncrypterProvider = messageEncrypterProvider;
        this.tasksProvider = tasksProvider;
        this.deviceListManagerProvider = deviceListManagerProvider;
        this.ensureOlmSessionsActionProvider = ensureOlmSessionsActionProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    /**
     * All nine providers are called on each get(), so every new EventDecryptor receives whatever
     * the providers return at that moment. If any provider throws, the constructor is never
     * reached.
     */
    @Override
    public EventDecryptor get() {
        return newInstance(coroutineScopeProvider.get(), dispatcherProvider.get(), cryptoConfigProvider.get(), cryptoStoreProvider.get(), messageEncrypterProvider.get(), tasksProvider.get(), deviceListManagerProvider.get(), ensureOlmSessionsActionProvider.get(), sessionStoreProvider.get());
    }

    public static EventDecryptorFactory create(
            javax.inject.Provider<kotlinx.coroutines.H_2> coroutineScopeProvider,
            javax.inject.Provider<CoroutineDispatchers> dispatcherProvider,
            javax.inject.Provider<Settings2> cryptoConfigProvider, javax.inject.Provider<CoroutineScope> cryptoStoreProvider,
            javax.inject.Provider<MessageEncrypter> messageEncrypterProvider,
            javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask> tasksProvider,
            javax.inject.Provider<DeviceListManager> deviceListManagerProvider,
            javax.inject.Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsActionProvider,
            javax.inject.Provider<CryptoStore> sessionStoreProvider) {
        return new EventDecryptorFactory(coroutineScopeProvider, dispatcherProvider, cryptoConfigProvider, cryptoStoreProvider, messageEncrypterProvider, tasksProvider, deviceListManagerProvider, ensureOlmSessionsActionProvider, sessionStoreProvider);
    }

    /**
     * Passes the values in field order to EventDecryptor's constructor, whose parameter order must
     * match.
     */
    public static EventDecryptor newInstance(kotlinx.coroutines.H_2 coroutineScope,
                                             CoroutineDispatchers dispatcher,
                                             Settings2 cryptoConfig, CoroutineScope cryptoStore,
                                             MessageEncrypter messageEncrypter,
                                             org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask tasks,
                                             DeviceListManager deviceListManager,
                                             EnsureOlmSessionsForDevicesAction ensureOlmSessionsAction,
                                             CryptoStore sessionStore) {
        return new EventDecryptor(coroutineScope, dispatcher, cryptoConfig, cryptoStore, messageEncrypter, tasks, deviceListManager, ensureOlmSessionsAction, sessionStore);
    }
}
