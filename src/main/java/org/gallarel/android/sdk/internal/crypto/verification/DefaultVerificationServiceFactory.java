package org.gallarel.android.sdk.internal.crypto.verification;

import Ne.a_2;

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
 * Dagger factory for DefaultVerificationService, with fifteen providers. Field names do not always
 * describe their types: eventBusProvider holds CoroutineDispatchers and
 * coroutineDispatcherProvider holds Settings2.
 */
public final class DefaultVerificationServiceFactory implements Factory<DefaultVerificationService> {
    private final a_2<MeldeRoManager> meldeRoManagerProvider;
    private final a_2<VerificationTransaction> verificationTaskProvider;
    private final a_2<DeviceListManager> deviceListManagerProvider;
    private final a_2<OutgoingKeyRequestManager> outgoingKeyRequestManagerProvider;
    private final a_2<Sas> sasProvider;

    /**
     * Two String providers come first, the user id and then the device id. Since they share a
     * type, the compiler will not catch it if they are swapped.
     */
    public DefaultVerificationServiceFactory(a_2<String> userIdProvider, a_2<String> deviceIdProvider,
                                             a_2<CryptoStore> cryptoStoreProvider, a_2<OutgoingKeyRequestManager> outgoingKeyRequestManagerProvider,
                                             a_2<MeldeRoManager> meldeRoManagerProvider, a_2<CryptoComponent> cryptoModuleProvider, a_2<DeviceListManager> deviceListManagerProvider, a_2<RenvaRioAction> cryptoActionsProvider, a_2<CoroutineDispatchers> eventBusProvider, a_2<VerificationTransaction> verificationTaskProvider,
                                             a_2<PusherDataSource> verificationDispatcherProvider, a_2<Sas> sasProvider, a_2<H_2> coroutineScopeProvider, a_2<TaskExecutor> taskExecutorProvider, a_2<Settings2> coroutineDispatcherProvider) {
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
     * These fields are declared after the constructor, but Java allows assigning them there
     * because final field initialisation does not depend on declaration order.
     */
    private final a_2<String> userIdProvider;
    private final a_2<String> deviceIdProvider;
    private final a_2<CryptoStore> cryptoStoreProvider;
    private final a_2<RenvaRioAction> cryptoActionsProvider;
    private final a_2<CryptoComponent> cryptoModuleProvider;
    private final a_2<CoroutineDispatchers> eventBusProvider;
    private final a_2<PusherDataSource> verificationDispatcherProvider;
    private final a_2<H_2> coroutineScopeProvider;
    private final a_2<TaskExecutor> taskExecutorProvider;
    private final a_2<Settings2> coroutineDispatcherProvider;

    /**
     * The fifteen positions must stay identical across create(), the constructor and
     * newInstance(), because many of them share the String and other types.
     */
    public static DefaultVerificationServiceFactory create(a_2<String> provider, a_2<String> provider2, a_2<CryptoStore> provider3, a_2<OutgoingKeyRequestManager> provider4, a_2<MeldeRoManager> provider5, a_2<CryptoComponent> provider6, a_2<DeviceListManager> provider7, a_2<RenvaRioAction> provider8, a_2<CoroutineDispatchers> provider9, a_2<VerificationTransaction> provider10, a_2<PusherDataSource> provider11, a_2<Sas> provider12, a_2<H_2> provider13, a_2<TaskExecutor> provider14, a_2<Settings2> provider15) {
        return new DefaultVerificationServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    /**
     * CryptoComponent is the only dependency that arrives as a Lazy rather than a resolved
     * instance.
     */
    public static DefaultVerificationService newInstance(String str, String str2, CryptoStore cryptoStore, OutgoingKeyRequestManager outgoingKeyRequestManager, MeldeRoManager meldeRoManager, Lazy<CryptoComponent> lazy, DeviceListManager deviceListManager, RenvaRioAction cryptoActionsProvider, CoroutineDispatchers eventBusProvider, VerificationTransaction verificationTaskProvider, PusherDataSource verificationDispatcherProvider, Sas sasProvider, H_2 coroutineScopeProvider, TaskExecutor taskExecutorProvider, Settings2 coroutineDispatcherProvider) {
        return new DefaultVerificationService(str, str2, cryptoStore, outgoingKeyRequestManager, meldeRoManager, lazy, deviceListManager, cryptoActionsProvider, eventBusProvider, verificationTaskProvider, verificationDispatcherProvider, sasProvider, coroutineScopeProvider, taskExecutorProvider, coroutineDispatcherProvider);
    }

    @Override
    public DefaultVerificationService get() {
        // DoubleCheck.lazy wraps cryptoModuleProvider so CryptoComponent is fetched only on first
        // use and then remembered by that Lazy. This means the service can be built before the
        // crypto component is ready, which matters if the component itself depends on this
        // service. Every other provider is resolved eagerly here.
        return newInstance(userIdProvider.get(), deviceIdProvider.get(), cryptoStoreProvider.get(), outgoingKeyRequestManagerProvider.get(), meldeRoManagerProvider.get(), DoubleCheck.lazy(cryptoModuleProvider), deviceListManagerProvider.get(), cryptoActionsProvider.get(), eventBusProvider.get(), verificationTaskProvider.get(), verificationDispatcherProvider.get(), sasProvider.get(), coroutineScopeProvider.get(), taskExecutorProvider.get(), coroutineDispatcherProvider.get());
    }
}
