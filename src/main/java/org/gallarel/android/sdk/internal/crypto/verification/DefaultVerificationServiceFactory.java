/*
 * Supplies DefaultVerificationService instances to Dagger from fifteen providers. Two of them are
 * String providers, and several of the others produce objects built by the other factories in this
 * package. The create method and the constructor store the providers. The get method resolves
 * fourteen of them immediately and wraps the CryptoComponent provider in a Lazy, so the service
 * receives that dependency without resolving it at construction time. Everything is then forwarded
 * positionally through newInstance to the service constructor.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import kotlinx.coroutines.H_2;

import cryptostore.CryptoStore;
import settings.Settings2;
import dispatchers.CoroutineDispatchers;
import sas.Sas;

import org.gallarel.android.sdk.internal.crypto.CryptoComponent;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.OutgoingKeyRequestManager;
import org.gallarel.android.sdk.internal.crypto.MeldeRoManager;
import org.gallarel.android.sdk.internal.crypto.actions.RenvaRioAction;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * The VerificationTransaction and PusherDataSource providers can be satisfied by
 * VerificationTaskFactory and VerificationDispatcherFactory, because both implement Factory and
 * therefore Provider.
 */
public final class DefaultVerificationServiceFactory implements Factory<DefaultVerificationService> {
    private final Provider<MeldeRoManager> meldeRoManagerProvider;
    private final Provider<VerificationTransaction> verificationTaskProvider;
    private final Provider<DeviceListManager> deviceListManagerProvider;
    private final Provider<OutgoingKeyRequestManager> outgoingKeyRequestManagerProvider;
    private final Provider<Sas> sasProvider;

    /**
     * The two leading Provider<String> parameters have the same type, so only their position tells
     * them apart. Swapping them would still compile, but it would silently exchange the two
     * strings the service receives as its first and second arguments.
     */
    public DefaultVerificationServiceFactory(Provider<String> userIdProvider, Provider<String> deviceIdProvider,
                                             Provider<CryptoStore> cryptoStoreProvider, Provider<OutgoingKeyRequestManager> outgoingKeyRequestManagerProvider,
                                             Provider<MeldeRoManager> meldeRoManagerProvider, Provider<CryptoComponent> cryptoModuleProvider, Provider<DeviceListManager> deviceListManagerProvider, Provider<RenvaRioAction> cryptoActionsProvider, Provider<CoroutineDispatchers> eventBusProvider, Provider<VerificationTransaction> verificationTaskProvider,
                                             Provider<PusherDataSource> verificationDispatcherProvider, Provider<Sas> sasProvider, Provider<H_2> coroutineScopeProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Settings2> coroutineDispatcherProvider) {
        this.userIdProvider = userIdProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.cryptoStoreProvider = cryptoStoreProvider;
        this.outgoingKeyRequestManagerProvider = outgoingKeyRequestManagerProvider;
        this.meldeRoManagerProvider = meldeRoManagerProvider;
        this.cryptoModuleProvider = cryptoModuleProvider;
        this.deviceListManagerProvider = deviceListManagerProvider;
        this.cryptoActionsProvider = cryptoActionsProvider;
        this.eventBusProvider = eventBusProvider;
        this.verificationTaskProvider = verificationTaskProvider;
        this.verificationDispatcherProvider = verificationDispatcherProvider;
        this.sasProvider = sasProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    /**
     * These fields and the five declared above the constructor hold one provider per constructor
     * parameter. None of them is read until get is called.
     */
    private final Provider<String> userIdProvider;
    private final Provider<String> deviceIdProvider;
    private final Provider<CryptoStore> cryptoStoreProvider;
    private final Provider<RenvaRioAction> cryptoActionsProvider;
    private final Provider<CryptoComponent> cryptoModuleProvider;
    private final Provider<CoroutineDispatchers> eventBusProvider;
    private final Provider<PusherDataSource> verificationDispatcherProvider;
    private final Provider<H_2> coroutineScopeProvider;
    private final Provider<TaskExecutor> taskExecutorProvider;
    private final Provider<Settings2> coroutineDispatcherProvider;

    /**
     * The fifteen unnamed parameters map by position to the constructor's parameters. The first
     * two are the String providers and the sixth is the CryptoComponent provider that get later
     * turns into a Lazy.
     */
    public static DefaultVerificationServiceFactory create(Provider<String> provider, Provider<String> provider2, Provider<CryptoStore> provider3, Provider<OutgoingKeyRequestManager> provider4, Provider<MeldeRoManager> provider5, Provider<CryptoComponent> provider6, Provider<DeviceListManager> provider7, Provider<RenvaRioAction> provider8, Provider<CoroutineDispatchers> provider9, Provider<VerificationTransaction> provider10, Provider<PusherDataSource> provider11, Provider<Sas> provider12, Provider<H_2> provider13, Provider<TaskExecutor> provider14, Provider<Settings2> provider15) {
        return new DefaultVerificationServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    /**
     * This method takes Lazy<CryptoComponent> rather than a resolved CryptoComponent, so callers
     * using it directly must supply their own Lazy wrapper.
     */
    public static DefaultVerificationService newInstance(String str, String str2, CryptoStore cryptoStore, OutgoingKeyRequestManager outgoingKeyRequestManager, MeldeRoManager meldeRoManager, Lazy<CryptoComponent> lazy, DeviceListManager deviceListManager, RenvaRioAction cryptoActionsProvider, CoroutineDispatchers eventBusProvider, VerificationTransaction verificationTaskProvider, PusherDataSource verificationDispatcherProvider, Sas sasProvider, H_2 coroutineScopeProvider, TaskExecutor taskExecutorProvider, Settings2 coroutineDispatcherProvider) {
        return new DefaultVerificationService(str, str2, cryptoStore, outgoingKeyRequestManager, meldeRoManager, lazy, deviceListManager, cryptoActionsProvider, eventBusProvider, verificationTaskProvider, verificationDispatcherProvider, sasProvider, coroutineScopeProvider, taskExecutorProvider, coroutineDispatcherProvider);
    }

    @Override
    public DefaultVerificationService get() {
        // DoubleCheck.lazy requests the CryptoComponent only on the first get call on the returned
        // Lazy, and it reuses that value afterwards. A new Lazy is created on every call, so the
        // memoisation applies to each service instance rather than being shared across instances.
        // The other fourteen providers are resolved here, left to right.
        return newInstance(userIdProvider.get(), deviceIdProvider.get(), cryptoStoreProvider.get(), outgoingKeyRequestManagerProvider.get(), meldeRoManagerProvider.get(), DoubleCheck.lazy(cryptoModuleProvider), deviceListManagerProvider.get(), cryptoActionsProvider.get(), eventBusProvider.get(), verificationTaskProvider.get(), verificationDispatcherProvider.get(), sasProvider.get(), coroutineScopeProvider.get(), taskExecutorProvider.get(), coroutineDispatcherProvider.get());
    }
}
