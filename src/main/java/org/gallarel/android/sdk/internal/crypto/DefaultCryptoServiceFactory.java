/*
 * Builds a DefaultCryptoService by taking one value from each of 38 injected providers and passing
 * them, in a fixed order, to its constructor. The constructor only stores the providers, so
 * creating the factory builds nothing. get() resolves 36 providers at once and passes the
 * CryptoComponent and StreamEventsManager providers through DoubleCheck.lazy instead. create()
 * builds the factory from providers, and newInstance() builds the service from values that are
 * already resolved. Several of the resolved types, such as MXOlmDevice, DeviceListManager,
 * EventDecryptor and IncomingKeyRequestManager, are the ones the other factories in this package
 * produce.
 */
package org.gallarel.android.sdk.internal.crypto;

import common.CoroutineDispatchers;
import config.CryptoConfig;
import app.factory.FeatureToggle;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.UnRequestedForwardManager;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.crypto.renvario.DefaultRenvaRioService;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;
import org.gallarel.android.sdk.internal.session.StreamEventsManager;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.olm.OlmManager;
import settings.Settings2;
import store.CryptoStore;

/**
 * Implements Dagger's Factory, so a holder obtains a DefaultCryptoService through get(). Each call
 * yields a new service because newInstance always uses new. Whether the dependencies inside are
 * shared between those services depends only on what the injected providers return.
 */
public final class DefaultCryptoServiceFactory implements Factory<DefaultCryptoService> {
    /**
     * First constructor argument. get() calls it before any other provider because Java evaluates
     * arguments left to right.
     */
    private final javax.inject.Provider<OlmManager> olmManagerProvider;

    /**
     * userIdProvider and deviceIdProvider have the same type, Provider<String>, so the compiler
     * cannot tell them apart. Only their position keeps them right: user id is argument 2 and
     * device id is argument 3, in the constructor, in create() and in newInstance().
     */
    private final javax.inject.Provider<String> userIdProvider;

    private final javax.inject.Provider<String> deviceIdProvider;

    /**
     * Supplies the Settings2 passed as argument 4. Settings2 appears once among the 38 parameters,
     * so moving it to another slot is a compile error rather than a silent mix-up.
     */
    private final javax.inject.Provider<Settings2> cryptoStoreProvider;

    /**
     * get() does not call this provider. DoubleCheck.lazy wraps it, and the wrapper calls it only
     * when its own get() is first used, then returns that same CryptoComponent on later calls.
     * Building a DefaultCryptoService therefore does not by itself create a CryptoComponent.
     */
    private final javax.inject.Provider<CryptoComponent> cryptoListenerProvider;

    /**
     * CryptoStore, argument 6. The same type is taken by DeviceListManager, EventDecryptor,
     * InboundGroupSessionStore, IncomingKeyRequestManager and MXOlmDevice in the other factories
     * here.
     */
    private final javax.inject.Provider<CryptoStore> sessionStoreProvider;

    private final javax.inject.Provider<PropertyResolver> keyStoreProvider;

    /**
     * MXOlmDevice is also a dependency of DeviceListManager and IncomingKeyRequestManager. Whether
     * this service and those managers see one shared device is decided by the provider's binding,
     * not by this class.
     */
    private final javax.inject.Provider<MXOlmDevice> olmDeviceProvider;

    /**
     * CryptoConfig, argument 9. It is a different type from the Settings2 at argument 4, so the
     * compiler keeps the two apart.
     */
    private final javax.inject.Provider<CryptoConfig> cryptoConfigProvider;

    /**
     * DeviceListManager, argument 10, which is the type DeviceListManagerFactory builds.
     */
    private final javax.inject.Provider<DeviceListManager> deviceListManagerProvider;

    private final javax.inject.Provider<DefaultRenvaRioService> renvaRioServiceProvider;

    private final javax.inject.Provider<CredentialsOlmComponent> keyBackupKeyProvider;

    private final javax.inject.Provider<OneTimeKeysUploader> oneTimeKeysUploaderProvider;

    /**
     * CoroutineScope, argument 14. It is a separate type from the kotlinx.coroutines.H_2 value at
     * argument 34, and get() resolves both eagerly.
     */
    private final javax.inject.Provider<CoroutineScope> roomEncryptProvider;

    private final javax.inject.Provider<DefaultVerificationService> verificationServiceProvider;

    private final javax.inject.Provider<DefaultCrossSigningService> crossSigningServiceProvider;

    /**
     * IncomingKeyRequestManager, argument 17, which is the type IncomingKeyRequestManagerFactory
     * produces.
     */
    private final javax.inject.Provider<IncomingKeyRequestManager> incomingKeyRequestManagerProvider;

    private final javax.inject.Provider<MeldeRoManager> meldeRoManagerProvider;

    private final javax.inject.Provider<OutgoingKeyRequestManager> outgoingKeyRequestManagerProvider;

    /**
     * The name says send-to-device, but this provider gives a RenvaRioAction. Moving it next to
     * sendEncryptedActionProvider in the argument list would still compile only if the two types
     * match, and they do not.
     */
    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.actions.RenvaRioAction> sendToDeviceActionProvider;

    /**
     * RoomKeyRequestAction, argument 21. It follows the RenvaRioAction at argument 20 in every
     * parameter list of this class.
     */
    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.actions.RoomKeyRequestAction> sendEncryptedActionProvider;

    private final javax.inject.Provider<FeatureToggle> eventEncryptorStoreProvider;

    /**
     * Holds a provider of MegolmDecryption objects themselves, not of something that makes them.
     * get() resolves one MegolmDecryption, and one OlmDecryption from the next field, for each
     * service it builds.
     */
    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MegolmDecryption> megolmEncryptionFactoryProvider;

    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.algorithms.olm.OlmDecryption> olmEncryptionFactoryProvider;

    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysTask> claimOneTimeKeysTaskProvider;

    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.DownloadKeysTask> downloadKeysTaskProvider;

    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask> sendToDeviceTaskProvider;

    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceTask> deleteDeviceTaskProvider;

    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.GetDeviceInfoTask> getDeviceInfoTaskProvider;

    private final javax.inject.Provider<org.gallarel.android.sdk.internal.session.room.membership.MembershipDataSource> membershipTaskProvider;

    /**
     * CryptoSessionInfoProvider, argument 31. DeviceListManager takes the same type through its
     * own factory.
     */
    private final javax.inject.Provider<CryptoSessionInfoProvider> sessionInfoProvider;

    private final javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider;

    private final javax.inject.Provider<TaskExecutor> taskExecutorProvider;

    /**
     * Supplies the kotlinx.coroutines.H_2 passed as argument 34. EventDecryptor and
     * InboundGroupSessionStore take the same type through their factories.
     */
    private final javax.inject.Provider<kotlinx.coroutines.H_2> coroutineScopeProvider;

    /**
     * EventDecryptor, argument 35, which is the type EventDecryptorFactory builds. get() resolves
     * it eagerly, like the DeviceListManager before it.
     */
    private final javax.inject.Provider<EventDecryptor> eventDecryptorProvider;

    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.verification.VerificationTaskHelper> verificationTaskHelperProvider;

    /**
     * Second of the two providers handed over lazily, at argument 37. Like the CryptoComponent
     * one, it is called when the service first asks the wrapper for a StreamEventsManager, and the
     * result is reused after that.
     */
    private final javax.inject.Provider<StreamEventsManager> streamEventsManagerProvider;

    /**
     * Last argument, 38. It is resolved right after the StreamEventsManager wrapper is made, so
     * the lazy wrapping does not change the order in which the other providers are called.
     */
    private final javax.inject.Provider<UnRequestedForwardManager> unRequestedForwardManagerProvider;

    /**
     * Only stores the 38 providers. None is called and none is checked for null here, so a null
     * provider shows up when get() reaches it, not when the factory is built.
     */
    public DefaultCryptoServiceFactory(javax.inject.Provider<OlmManager> olmManagerProvider,
                                       javax.inject.Provider<String> userIdProvider, javax.inject.Provider<String> deviceIdProvider,
                                       javax.inject.Provider<Settings2> cryptoStoreProvider,
                                       javax.inject.Provider<CryptoComponent> cryptoListenerProvider,
                                       javax.inject.Provider<CryptoStore> sessionStoreProvider,
                                       javax.inject.Provider<PropertyResolver> keyStoreProvider,
                                       javax.inject.Provider<MXOlmDevice> olmDeviceProvider,
                                       javax.inject.Provider<CryptoConfig> cryptoConfigProvider,
                                       javax.inject.Provider<DeviceListManager> deviceListManagerProvider,
                                       javax.inject.Provider<DefaultRenvaRioService> renvaRioServiceProvider,
                                       javax.inject.Provider<CredentialsOlmComponent> keyBackupKeyProvider,
                                       javax.inject.Provider<OneTimeKeysUploader> oneTimeKeysUploaderProvider,
                                       javax.inject.Provider<CoroutineScope> roomEncryptProvider,
                                       javax.inject.Provider<DefaultVerificationService> verificationServiceProvider,
                                       javax.inject.Provider<DefaultCrossSigningService> crossSigningServiceProvider,
                                       javax.inject.Provider<IncomingKeyRequestManager> incomingKeyRequestManagerProvider,
                                       javax.inject.Provider<MeldeRoManager> meldeRoManagerProvider,
                                       javax.inject.Provider<OutgoingKeyRequestManager> outgoingKeyRequestManagerProvider,
                                       javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.actions.RenvaRioAction> sendToDeviceActionProvider,
                                       javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.actions.RoomKeyRequestAction> sendEncryptedActionProvider,
                                       javax.inject.Provider<FeatureToggle> eventEncryptorStoreProvider,
                                       javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MegolmDecryption> megolmEncryptionFactoryProvider,
                                       javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.algorithms.olm.OlmDecryption> olmEncryptionFactoryProvider,
                                       javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysTask> claimOneTimeKeysTaskProvider,
                                       javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.DownloadKeysTask> downloadKeysTaskProvider,
                                       javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask> sendToDeviceTaskProvider,
                                       javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceTask> deleteDeviceTaskProvider,
                                       javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.GetDeviceInfoTask> getDeviceInfoTaskProvider,
                                       javax.inject.Provider<org.gallarel.android.sdk.internal.session.room.membership.MembershipDataSource> membershipTaskProvider,
                                       javax.inject.Provider<CryptoSessionInfoProvider> sessionInfoProvider,
                                       javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider,
                                       javax.inject.Provider<TaskExecutor> taskExecutorProvider,
                                       javax.inject.Provider<kotlinx.coroutines.H_2> coroutineScopeProvider,
                                       javax.inject.Provider<EventDecryptor> eventDecryptorProvider,
                                       javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.verification.VerificationTaskHelper> verificationTaskHelperProvider,
                                       javax.inject.Provider<StreamEventsManager> streamEventsManagerProvider,
                                       javax.inject.Provider<UnRequestedForwardManager> unRequestedForwardManagerProvider) {
        this.olmManagerProvider = olmManagerProvider;
        this.userIdProvider = userIdProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.cryptoStoreProvider = cryptoStoreProvider;
        this.cryptoListenerProvider = cryptoListenerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.keyStoreProvider = keyStoreProvider;
        this.olmDeviceProvider = olmDeviceProvider;
        this.cryptoConfigProvider = cryptoConfigProvider;
        this.deviceListManagerProvider = deviceListManagerProvider;
        this.renvaRioServiceProvider = renvaRioServiceProvider;
        this.keyBackupKeyProvider = keyBackupKeyProvider;
        this.oneTimeKeysUploaderProvider = oneTimeKeysUploaderProvider;
        this.roomEncryptProvider = roomEncryptProvider;
        this.verificationServiceProvider = verificationServiceProvider;
        this.crossSigningServiceProvider = crossSigningServiceProvider;
        this.incomingKeyRequestManagerProvider = incomingKeyRequestManagerProvider;
        this.meldeRoManagerProvider = meldeRoManagerProvider;
        this.outgoingKeyRequestManagerProvider = outgoingKeyRequestManagerProvider;
        this.sendToDeviceActionProvider = sendToDeviceActionProvider;
        this.sendEncryptedActionProvider = sendEncryptedActionProvider;
        this.eventEncryptorStoreProvider = eventEncryptorStoreProvider;
        this.megolmEncryptionFactoryProvider = megolmEncryptionFactoryProvider;
        this.olmEncryptionFactoryProvider = olmEncryptionFactoryProvider;
        this.claimOneTimeKeysTaskProvider = claimOneTimeKeysTaskProvider;
        this.downloadKeysTaskProvider = downloadKeysTaskProvider;
        this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
        this.deleteDeviceTaskProvider = deleteDeviceTaskProvider;
        this.getDeviceInfoTaskProvider = getDeviceInfoTaskProvider;
        this.membershipTaskProvider = membershipTaskProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.eventDecryptorProvider = eventDecryptorProvider;
        this.verificationTaskHelperProvider = verificationTaskHelperProvider;
        this.streamEventsManagerProvider = streamEventsManagerProvider;
        this.unRequestedForwardManagerProvider = unRequestedForwardManagerProvider;
    }

    /**
     * Java evaluates these arguments left to right, so the providers are asked in field order. For
     * example, if provider 10, DeviceListManager, throws, the first nine values have already been
     * resolved, providers 11 to 38 are never asked, and no DefaultCryptoService is created.
     */
    @Override
    public DefaultCryptoService get() {
        // The crypto component and the stream events manager are handed over as lazy wrappers of their providers.
        return newInstance(olmManagerProvider.get(), userIdProvider.get(), deviceIdProvider.get(), cryptoStoreProvider.get(), DoubleCheck.lazy(cryptoListenerProvider), sessionStoreProvider.get(), keyStoreProvider.get(), olmDeviceProvider.get(), cryptoConfigProvider.get(), deviceListManagerProvider.get(), renvaRioServiceProvider.get(), keyBackupKeyProvider.get(), oneTimeKeysUploaderProvider.get(), roomEncryptProvider.get(), verificationServiceProvider.get(), crossSigningServiceProvider.get(), incomingKeyRequestManagerProvider.get(), meldeRoManagerProvider.get(), outgoingKeyRequestManagerProvider.get(), sendToDeviceActionProvider.get(), sendEncryptedActionProvider.get(), eventEncryptorStoreProvider.get(), megolmEncryptionFactoryProvider.get(), olmEncryptionFactoryProvider.get(), claimOneTimeKeysTaskProvider.get(), downloadKeysTaskProvider.get(), sendToDeviceTaskProvider.get(), deleteDeviceTaskProvider.get(), getDeviceInfoTaskProvider.get(), membershipTaskProvider.get(), sessionInfoProvider.get(), coroutineDispatchersProvider.get(), taskExecutorProvider.get(), coroutineScopeProvider.get(), eventDecryptorProvider.get(), verificationTaskHelperProvider.get(), DoubleCheck.lazy(streamEventsManagerProvider), unRequestedForwardManagerProvider.get());
    }

    /**
     * Static way to get a factory. It takes the same 38 providers in the same order as the
     * constructor and passes them straight through, resolving nothing. The returned factory then
     * builds a new service on each get().
     */
    public static DefaultCryptoServiceFactory create(javax.inject.Provider<OlmManager> olmManagerProvider,
                                                     javax.inject.Provider<String> userIdProvider, javax.inject.Provider<String> deviceIdProvider,
                                                     javax.inject.Provider<Settings2> cryptoStoreProvider,
                                                     javax.inject.Provider<CryptoComponent> cryptoListenerProvider,
                                                     javax.inject.Provider<CryptoStore> sessionStoreProvider,
                                                     javax.inject.Provider<PropertyResolver> keyStoreProvider,
                                                     javax.inject.Provider<MXOlmDevice> olmDeviceProvider,
                                                     javax.inject.Provider<CryptoConfig> cryptoConfigProvider,
                                                     javax.inject.Provider<DeviceListManager> deviceListManagerProvider,
                                                     javax.inject.Provider<DefaultRenvaRioService> renvaRioServiceProvider,
                                                     javax.inject.Provider<CredentialsOlmComponent> keyBackupKeyProvider,
                                                     javax.inject.Provider<OneTimeKeysUploader> oneTimeKeysUploaderProvider,
                                                     javax.inject.Provider<CoroutineScope> roomEncryptProvider,
                                                     javax.inject.Provider<DefaultVerificationService> verificationServiceProvider,
                                                     javax.inject.Provider<DefaultCrossSigningService> crossSigningServiceProvider,
                                                     javax.inject.Provider<IncomingKeyRequestManager> incomingKeyRequestManagerProvider,
                                                     javax.inject.Provider<MeldeRoManager> meldeRoManagerProvider,
                                                     javax.inject.Provider<OutgoingKeyRequestManager> outgoingKeyRequestManagerProvider,
                                                     javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.actions.RenvaRioAction> sendToDeviceActionProvider,
                                                     javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.actions.RoomKeyRequestAction> sendEncryptedActionProvider,
                                                     javax.inject.Provider<FeatureToggle> eventEncryptorStoreProvider,
                                                     javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MegolmDecryption> megolmEncryptionFactoryProvider,
                                                     javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.algorithms.olm.OlmDecryption> olmEncryptionFactoryProvider,
                                                     javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysTask> claimOneTimeKeysTaskProvider,
                                                     javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.DownloadKeysTask> downloadKeysTaskProvider,
                                                     javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask> sendToDeviceTaskProvider,
                                                     javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceTask> deleteDeviceTaskProvider,
                                                     javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.GetDeviceInfoTask> getDeviceInfoTaskProvider,
                                                     javax.inject.Provider<org.gallarel.android.sdk.internal.session.room.membership.MembershipDataSource> membershipTaskProvider,
                                                     javax.inject.Provider<CryptoSessionInfoProvider> sessionInfoProvider,
                                                     javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider,
                                                     javax.inject.Provider<TaskExecutor> taskExecutorProvider,
                                                     javax.inject.Provider<kotlinx.coroutines.H_2> coroutineScopeProvider,
                                                     javax.inject.Provider<EventDecryptor> eventDecryptorProvider,
                                                     javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.verification.VerificationTaskHelper> verificationTaskHelperProvider,
                                                     javax.inject.Provider<StreamEventsManager> streamEventsManagerProvider,
                                                     javax.inject.Provider<UnRequestedForwardManager> unRequestedForwardManagerProvider) {
        return new DefaultCryptoServiceFactory(olmManagerProvider, userIdProvider, deviceIdProvider, cryptoStoreProvider, cryptoListenerProvider, sessionStoreProvider, keyStoreProvider, olmDeviceProvider, cryptoConfigProvider, deviceListManagerProvider, renvaRioServiceProvider, keyBackupKeyProvider, oneTimeKeysUploaderProvider, roomEncryptProvider, verificationServiceProvider, crossSigningServiceProvider, incomingKeyRequestManagerProvider, meldeRoManagerProvider, outgoingKeyRequestManagerProvider, sendToDeviceActionProvider, sendEncryptedActionProvider, eventEncryptorStoreProvider, megolmEncryptionFactoryProvider, olmEncryptionFactoryProvider, claimOneTimeKeysTaskProvider, downloadKeysTaskProvider, sendToDeviceTaskProvider, deleteDeviceTaskProvider, getDeviceInfoTaskProvider, membershipTaskProvider, sessionInfoProvider, coroutineDispatchersProvider, taskExecutorProvider, coroutineScopeProvider, eventDecryptorProvider, verificationTaskHelperProvider, streamEventsManagerProvider, unRequestedForwardManagerProvider);
    }

    /**
     * Builds the service from values that are already resolved, with no providers involved. The
     * CryptoComponent and StreamEventsManager parameters are typed me.a_2, and get() passes
     * DoubleCheck.lazy results into them, so those results must be assignable to that type for the
     * class to compile. A caller using this method directly decides how those two values are
     * produced.
     */
    public static DefaultCryptoService newInstance(OlmManager olmManager, String userId,
                                                   String deviceId, Settings2 cryptoStore,
                                                   me.a_2<CryptoComponent> cryptoListener,
                                                   CryptoStore sessionStore,
                                                   PropertyResolver keyStore, MXOlmDevice olmDevice,
                                                   CryptoConfig cryptoConfig,
                                                   DeviceListManager deviceListManager,
                                                   DefaultRenvaRioService renvaRioService,
                                                   CredentialsOlmComponent keyBackupKeyProvider,
                                                   OneTimeKeysUploader oneTimeKeysUploader,
                                                   CoroutineScope roomEncryptProvider,
                                                   DefaultVerificationService verificationService,
                                                   DefaultCrossSigningService crossSigningService,
                                                   IncomingKeyRequestManager incomingKeyRequestManager,
                                                   MeldeRoManager meldeRoManager,
                                                   OutgoingKeyRequestManager outgoingKeyRequestManager,
                                                   org.gallarel.android.sdk.internal.crypto.actions.RenvaRioAction sendToDeviceAction,
                                                   org.gallarel.android.sdk.internal.crypto.actions.RoomKeyRequestAction sendEncryptedAction,
                                                   FeatureToggle eventEncryptorStore,
                                                   org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MegolmDecryption megolmEncryptionFactory,
                                                   org.gallarel.android.sdk.internal.crypto.algorithms.olm.OlmDecryption olmEncryptionFactory,
                                                   org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysTask claimOneTimeKeysTask,
                                                   org.gallarel.android.sdk.internal.crypto.tasks.DownloadKeysTask downloadKeysTask,
                                                   org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask sendToDeviceTask,
                                                   org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceTask deleteDeviceTask,
                                                   org.gallarel.android.sdk.internal.crypto.tasks.GetDeviceInfoTask getDeviceInfoTask,
                                                   org.gallarel.android.sdk.internal.session.room.membership.MembershipDataSource membershipTask,
                                                   CryptoSessionInfoProvider sessionInfoProvider,
                                                   CoroutineDispatchers coroutineDispatchers,
                                                   TaskExecutor taskExecutor,
                                                   kotlinx.coroutines.H_2 coroutineScope,
                                                   EventDecryptor eventDecryptor,
                                                   org.gallarel.android.sdk.internal.crypto.verification.VerificationTaskHelper verificationTaskHelper,
                                                   me.a_2<StreamEventsManager> streamEventsManager,
                                                   UnRequestedForwardManager unRequestedForwardManager) {
        // Passes all 38 values on in the order that DefaultCryptoService's constructor declares
        // them. Adding or removing a dependency means changing the fields, the constructor, get(),
        // create() and this method together, keeping the same position in each.
        return new DefaultCryptoService(olmManager, userId, deviceId, cryptoStore, cryptoListener, sessionStore, keyStore, olmDevice, cryptoConfig, deviceListManager, renvaRioService, keyBackupKeyProvider, oneTimeKeysUploader, roomEncryptProvider, verificationService, crossSigningService, incomingKeyRequestManager, meldeRoManager, outgoingKeyRequestManager, sendToDeviceAction, sendEncryptedAction, eventEncryptorStore, megolmEncryptionFactory, olmEncryptionFactory, claimOneTimeKeysTask, downloadKeysTask, sendToDeviceTask, deleteDeviceTask, getDeviceInfoTask, membershipTask, sessionInfoProvider, coroutineDispatchers, taskExecutor, coroutineScope, eventDecryptor, verificationTaskHelper, streamEventsManager, unRequestedForwardManager);
    }
}
