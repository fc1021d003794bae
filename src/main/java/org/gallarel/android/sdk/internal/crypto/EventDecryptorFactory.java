package org.gallarel.android.sdk.internal.crypto;

import common.CoroutineDispatchers;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import settings.Settings2;
import store.CryptoStore;

/**
 * Builds an EventDecryptor. Each get() resolves all nine providers at once and constructs a new
 * decryptor.
 */
public final class EventDecryptorFactory implements ne.d_2<EventDecryptor> {
    private final Ne.a_2<kotlinx.coroutines.H_2> coroutineScopeProvider;

    private final Ne.a_2<CoroutineDispatchers> dispatcherProvider;

    private final Ne.a_2<Settings2> cryptoConfigProvider;

    /**
     * The name says crypto store, but the type is CoroutineScope. It is separate from the H_2
     * scope held in coroutineScopeProvider.
     */
    private final Ne.a_2<CoroutineScope> cryptoStoreProvider;

    private final Ne.a_2<MessageEncrypter> messageEncrypterProvider;

    /**
     * The field name says tasks, but this holds a single OlmSessionTask provider.
     */
    private final Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask> tasksProvider;

    private final Ne.a_2<DeviceListManager> deviceListManagerProvider;

    private final Ne.a_2<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsActionProvider;

    private final Ne.a_2<CryptoStore> sessionStoreProvider;

    public EventDecryptorFactory(Ne.a_2<kotlinx.coroutines.H_2> coroutineScopeProvider,
                                 Ne.a_2<CoroutineDispatchers> dispatcherProvider,
                                 Ne.a_2<Settings2> cryptoConfigProvider,
                                 Ne.a_2<CoroutineScope> cryptoStoreProvider,
                                 Ne.a_2<MessageEncrypter> messageEncrypterProvider,
                                 Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask> tasksProvider,
                                 Ne.a_2<DeviceListManager> deviceListManagerProvider,
                                 Ne.a_2<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsActionProvider,
                                 Ne.a_2<CryptoStore> sessionStoreProvider) {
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

    @Override
    public EventDecryptor get() {
        // The argument order follows the EventDecryptor constructor. The H_2 scope comes first and
        // the CoroutineScope fourth, and their types differ, so a mix-up would fail to compile.
        return newInstance(coroutineScopeProvider.get(), dispatcherProvider.get(), cryptoConfigProvider.get(), cryptoStoreProvider.get(), messageEncrypterProvider.get(), tasksProvider.get(), deviceListManagerProvider.get(), ensureOlmSessionsActionProvider.get(), sessionStoreProvider.get());
    }

    public static EventDecryptorFactory create(
            Ne.a_2<kotlinx.coroutines.H_2> coroutineScopeProvider,
            Ne.a_2<CoroutineDispatchers> dispatcherProvider,
            Ne.a_2<Settings2> cryptoConfigProvider, Ne.a_2<CoroutineScope> cryptoStoreProvider,
            Ne.a_2<MessageEncrypter> messageEncrypterProvider,
            Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask> tasksProvider,
            Ne.a_2<DeviceListManager> deviceListManagerProvider,
            Ne.a_2<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsActionProvider,
            Ne.a_2<CryptoStore> sessionStoreProvider) {
        return new EventDecryptorFactory(coroutineScopeProvider, dispatcherProvider, cryptoConfigProvider, cryptoStoreProvider, messageEncrypterProvider, tasksProvider, deviceListManagerProvider, ensureOlmSessionsActionProvider, sessionStoreProvider);
    }

    /**
     * Passes the resolved dependencies straight to the EventDecryptor constructor in the same
     * order.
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
