/*
 * Builds an IncomingKeyRequestManager from nine providers that the constructor holds and get()
 * resolves, left to right, on every call. Its inputs include Credentials, a CryptoStore, an
 * MXOlmDevice, an EnsureOlmSessionsForDevicesAction, a MessageEncrypter and an OlmSessionTask. The
 * last three of these are types that EventDecryptorFactory also takes. The manager it yields is
 * one of the values DefaultCryptoServiceFactory resolves. create() works from providers, and
 * newInstance() works from resolved values.
 */
package org.gallarel.android.sdk.internal.crypto;

import common.CoroutineDispatchers;
import config.CryptoConfig;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import settings.Settings2;
import store.CryptoStore;

public final class IncomingKeyRequestManagerFactory implements Factory<IncomingKeyRequestManager> {
    private final javax.inject.Provider<Credentials> credentialsProvider;

    private final javax.inject.Provider<CryptoStore> sessionStoreProvider;

    private final javax.inject.Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsActionProvider;

    /**
     * MXOlmDevice, argument 4, which is the type MXOlmDeviceFactory builds and which
     * DeviceListManager also receives.
     */
    private final javax.inject.Provider<MXOlmDevice> olmDeviceProvider;

    /**
     * CryptoConfig at argument 5 and Settings2 at argument 9 are separate types, as is
     * CoroutineDispatchers at argument 7, so swapping any of these providers fails to compile.
     */
    private final javax.inject.Provider<CryptoConfig> cryptoConfigProvider;

    private final javax.inject.Provider<MessageEncrypter> messageEncrypterProvider;

    private final javax.inject.Provider<CoroutineDispatchers> dispatcherProvider;

    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask> tasksProvider;

    /**
     * Supplies the Settings2 passed last. It is the same type that DeviceListManager,
     * EventDecryptor, MXOlmDevice and DefaultCryptoService receive.
     */
    private final javax.inject.Provider<Settings2> coroutineDispatchersProvider;

    public IncomingKeyRequestManagerFactory(javax.inject.Provider<Credentials> credentialsProvider,
                                            javax.inject.Provider<CryptoStore> sessionStoreProvider,
                                            javax.inject.Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsActionProvider,
                                            javax.inject.Provider<MXOlmDevice> olmDeviceProvider,
                                            javax.inject.Provider<CryptoConfig> cryptoConfigProvider,
                                            javax.inject.Provider<MessageEncrypter> messageEncrypterProvider,
                                            javax.inject.Provider<CoroutineDispatchers> dispatcherProvider,
                                            javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask> tasksProvider,
                                            javax.inject.Provider<Settings2> coroutineDispatchersProvider) {
        this.credentialsProvider = credentialsProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.ensureOlmSessionsActionProvider = ensureOlmSessionsActionProvider;
        this.olmDeviceProvider = olmDeviceProvider;
        this.cryptoConfigProvider = cryptoConfigProvider;
        this.messageEncrypterProvider = messageEncrypterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.tasksProvider = tasksProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    }

    /**
     * Resolves the nine values in field order. If any provider throws, the later ones are not
     * called and no manager is built.
     */
    @Override
    public IncomingKeyRequestManager get() {
        return newInstance(credentialsProvider.get(), sessionStoreProvider.get(), ensureOlmSessionsActionProvider.get(), olmDeviceProvider.get(), cryptoConfigProvider.get(), messageEncrypterProvider.get(), dispatcherProvider.get(), tasksProvider.get(), coroutineDispatchersProvider.get());
    }

    public static IncomingKeyRequestManagerFactory create(
            javax.inject.Provider<Credentials> credentialsProvider, javax.inject.Provider<CryptoStore> sessionStoreProvider,
            javax.inject.Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsActionProvider,
            javax.inject.Provider<MXOlmDevice> olmDeviceProvider, javax.inject.Provider<CryptoConfig> cryptoConfigProvider,
            javax.inject.Provider<MessageEncrypter> messageEncrypterProvider,
            javax.inject.Provider<CoroutineDispatchers> dispatcherProvider,
            javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask> tasksProvider,
            javax.inject.Provider<Settings2> coroutineDispatchersProvider) {
        return new IncomingKeyRequestManagerFactory(credentialsProvider, sessionStoreProvider, ensureOlmSessionsActionProvider, olmDeviceProvider, cryptoConfigProvider, messageEncrypterProvider, dispatcherProvider, tasksProvider, coroutineDispatchersProvider);
    }

    /**
     * Forwards the values unchanged to IncomingKeyRequestManager's constructor, so each get()
     * yields a new manager.
     */
    public static IncomingKeyRequestManager newInstance(Credentials credentials,
                                                        CryptoStore sessionStore,
                                                        EnsureOlmSessionsForDevicesAction ensureOlmSessionsAction,
                                                        MXOlmDevice olmDevice,
                                                        CryptoConfig cryptoConfig,
                                                        MessageEncrypter messageEncrypter,
                                                        CoroutineDispatchers dispatcher,
                                                        org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask tasks,
                                                        Settings2 coroutineDispatchers) {
        return new IncomingKeyRequestManager(credentials, sessionStore, ensureOlmSessionsAction, olmDevice, cryptoConfig, messageEncrypter, dispatcher, tasks, coroutineDispatchers);
    }
}
