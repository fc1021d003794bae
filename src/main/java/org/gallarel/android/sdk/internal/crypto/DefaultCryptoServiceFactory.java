package org.gallarel.android.sdk.internal.crypto;

import common.CoroutineDispatchers;
import config.CryptoConfig;
import app.factory.FeatureToggle;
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
 * Builds a DefaultCryptoService from one provider per constructor argument. Each call to get()
 * makes a new service, so any sharing of a single instance has to come from the code that holds
 * this factory.
 */
public final class DefaultCryptoServiceFactory implements ne.d_2<DefaultCryptoService> {
    /**
     * Every field is a provider, not a value. Nothing is resolved when the factory is built; each
     * dependency is fetched only when get() runs.
     */
    private final Ne.a_2<OlmManager> olmManagerProvider;

    private final Ne.a_2<String> userIdProvider;

    private final Ne.a_2<String> deviceIdProvider;

    /**
     * The field name says crypto store, but the type is Settings2. It goes into the fourth
     * constructor slot, and that slot's position is what matters, not the name.
     */
    private final Ne.a_2<Settings2> cryptoStoreProvider;

    private final Ne.a_2<CryptoComponent> cryptoListenerProvider;

    /**
     * The name says session store, but this provider gives the CryptoStore. It is passed sixth,
     * right after the lazy crypto component.
     */
    private final Ne.a_2<CryptoStore> sessionStoreProvider;

    private final Ne.a_2<PropertyResolver> keyStoreProvider;

    private final Ne.a_2<MXOlmDevice> olmDeviceProvider;

    private final Ne.a_2<CryptoConfig> cryptoConfigProvider;

    private final Ne.a_2<DeviceListManager> deviceListManagerProvider;

    private final Ne.a_2<DefaultRenvaRioService> renvaRioServiceProvider;

    private final Ne.a_2<CredentialsOlmComponent> keyBackupKeyProvider;

    private final Ne.a_2<OneTimeKeysUploader> oneTimeKeysUploaderProvider;

    /**
     * The name suggests room encryption, but the type is CoroutineScope. It is passed in the
     * fourteenth position, just like the other arguments, in declaration order.
     */
    private final Ne.a_2<CoroutineScope> roomEncryptProvider;

    private final Ne.a_2<DefaultVerificationService> verificationServiceProvider;

    private final Ne.a_2<DefaultCrossSigningService> crossSigningServiceProvider;

    private final Ne.a_2<IncomingKeyRequestManager> incomingKeyRequestManagerProvider;

    private final Ne.a_2<MeldeRoManager> meldeRoManagerProvider;

    private final Ne.a_2<OutgoingKeyRequestManager> outgoingKeyRequestManagerProvider;

    /**
     * The name says send-to-device, but this provider gives a RenvaRioAction. Moving it next to
     * sendEncryptedActionProvider in the argument list would still compile only if the two types
     * match, and they do not.
     */
    private final Ne.a_2<org.gallarel.android.sdk.internal.crypto.actions.RenvaRioAction> sendToDeviceActionProvider;

    private final Ne.a_2<org.gallarel.android.sdk.internal.crypto.actions.RoomKeyRequestAction> sendEncryptedActionProvider;

    /**
     * The name says event encryptor store, but the type is FeatureToggle. Only the position in the
     * argument list ties it to the right constructor parameter.
     */
    private final Ne.a_2<FeatureToggle> eventEncryptorStoreProvider;

    /**
     * The name says encryption factory, but the provided type is MegolmDecryption. The same
     * mismatch applies to the olm provider below.
     */
    private final Ne.a_2<org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MegolmDecryption> megolmEncryptionFactoryProvider;

    private final Ne.a_2<org.gallarel.android.sdk.internal.crypto.algorithms.olm.OlmDecryption> olmEncryptionFactoryProvider;

    private final Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysTask> claimOneTimeKeysTaskProvider;

    private final Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.DownloadKeysTask> downloadKeysTaskProvider;

    private final Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask> sendToDeviceTaskProvider;

    private final Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceTask> deleteDeviceTaskProvider;

    private final Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.GetDeviceInfoTask> getDeviceInfoTaskProvider;

    private final Ne.a_2<org.gallarel.android.sdk.internal.session.room.membership.MembershipDataSource> membershipTaskProvider;

    private final Ne.a_2<CryptoSessionInfoProvider> sessionInfoProvider;

    private final Ne.a_2<CoroutineDispatchers> coroutineDispatchersProvider;

    private final Ne.a_2<TaskExecutor> taskExecutorProvider;

    /**
     * This scope has a different type, H_2, from roomEncryptProvider's CoroutineScope. The two
     * cannot be swapped.
     */
    private final Ne.a_2<kotlinx.coroutines.H_2> coroutineScopeProvider;

    private final Ne.a_2<EventDecryptor> eventDecryptorProvider;

    private final Ne.a_2<org.gallarel.android.sdk.internal.crypto.verification.VerificationTaskHelper> verificationTaskHelperProvider;

    private final Ne.a_2<StreamEventsManager> streamEventsManagerProvider;

    private final Ne.a_2<UnRequestedForwardManager> unRequestedForwardManagerProvider;

    /**
     * The parameter order must match the DefaultCryptoService constructor slot by slot. Several
     * neighbouring slots share a type, so a reorder between them would compile and silently wire
     * the wrong dependency.
     */
    public DefaultCryptoServiceFactory(Ne.a_2<OlmManager> olmManagerProvider,
                                       Ne.a_2<String> userIdProvider, Ne.a_2<String> deviceIdProvider,
                                       Ne.a_2<Settings2> cryptoStoreProvider,
                                       Ne.a_2<CryptoComponent> cryptoListenerProvider,
                                       Ne.a_2<CryptoStore> sessionStoreProvider,
                                       Ne.a_2<PropertyResolver> keyStoreProvider,
                                       Ne.a_2<MXOlmDevice> olmDeviceProvider,
                                       Ne.a_2<CryptoConfig> cryptoConfigProvider,
                                       Ne.a_2<DeviceListManager> deviceListManagerProvider,
                                       Ne.a_2<DefaultRenvaRioService> renvaRioServiceProvider,
                                       Ne.a_2<CredentialsOlmComponent> keyBackupKeyProvider,
                                       Ne.a_2<OneTimeKeysUploader> oneTimeKeysUploaderProvider,
                                       Ne.a_2<CoroutineScope> roomEncryptProvider,
                                       Ne.a_2<DefaultVerificationService> verificationServiceProvider,
                                       Ne.a_2<DefaultCrossSigningService> crossSigningServiceProvider,
                                       Ne.a_2<IncomingKeyRequestManager> incomingKeyRequestManagerProvider,
                                       Ne.a_2<MeldeRoManager> meldeRoManagerProvider,
                                       Ne.a_2<OutgoingKeyRequestManager> outgoingKeyRequestManagerProvider,
                                       Ne.a_2<org.gallarel.android.sdk.internal.crypto.actions.RenvaRioAction> sendToDeviceActionProvider,
                                       Ne.a_2<org.gallarel.android.sdk.internal.crypto.actions.RoomKeyRequestAction> sendEncryptedActionProvider,
                                       Ne.a_2<FeatureToggle> eventEncryptorStoreProvider,
                                       Ne.a_2<org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MegolmDecryption> megolmEncryptionFactoryProvider,
                                       Ne.a_2<org.gallarel.android.sdk.internal.crypto.algorithms.olm.OlmDecryption> olmEncryptionFactoryProvider,
                                       Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysTask> claimOneTimeKeysTaskProvider,
                                       Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.DownloadKeysTask> downloadKeysTaskProvider,
                                       Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask> sendToDeviceTaskProvider,
                                       Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceTask> deleteDeviceTaskProvider,
                                       Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.GetDeviceInfoTask> getDeviceInfoTaskProvider,
                                       Ne.a_2<org.gallarel.android.sdk.internal.session.room.membership.MembershipDataSource> membershipTaskProvider,
                                       Ne.a_2<CryptoSessionInfoProvider> sessionInfoProvider,
                                       Ne.a_2<CoroutineDispatchers> coroutineDispatchersProvider,
                                       Ne.a_2<TaskExecutor> taskExecutorProvider,
                                       Ne.a_2<kotlinx.coroutines.H_2> coroutineScopeProvider,
                                       Ne.a_2<EventDecryptor> eventDecryptorProvider,
                                       Ne.a_2<org.gallarel.android.sdk.internal.crypto.verification.VerificationTaskHelper> verificationTaskHelperProvider,
                                       Ne.a_2<StreamEventsManager> streamEventsManagerProvider,
                                       Ne.a_2<UnRequestedForwardManager> unRequestedForwardManagerProvider) {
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
     * Resolves every eager provider at call time, so each dependency's own scoping decides whether
     * the service gets a shared or a fresh instance.
     */
    @Override
    public DefaultCryptoService get() {
        // The crypto component and the stream events manager are handed over as lazy wrappers of their providers.
        return newInstance(olmManagerProvider.get(), userIdProvider.get(), deviceIdProvider.get(), cryptoStoreProvider.get(), ne.c_2.a(cryptoListenerProvider), sessionStoreProvider.get(), keyStoreProvider.get(), olmDeviceProvider.get(), cryptoConfigProvider.get(), deviceListManagerProvider.get(), renvaRioServiceProvider.get(), keyBackupKeyProvider.get(), oneTimeKeysUploaderProvider.get(), roomEncryptProvider.get(), verificationServiceProvider.get(), crossSigningServiceProvider.get(), incomingKeyRequestManagerProvider.get(), meldeRoManagerProvider.get(), outgoingKeyRequestManagerProvider.get(), sendToDeviceActionProvider.get(), sendEncryptedActionProvider.get(), eventEncryptorStoreProvider.get(), megolmEncryptionFactoryProvider.get(), olmEncryptionFactoryProvider.get(), claimOneTimeKeysTaskProvider.get(), downloadKeysTaskProvider.get(), sendToDeviceTaskProvider.get(), deleteDeviceTaskProvider.get(), getDeviceInfoTaskProvider.get(), membershipTaskProvider.get(), sessionInfoProvider.get(), coroutineDispatchersProvider.get(), taskExecutorProvider.get(), coroutineScopeProvider.get(), eventDecryptorProvider.get(), verificationTaskHelperProvider.get(), ne.c_2.a(streamEventsManagerProvider), unRequestedForwardManagerProvider.get());
    }

    /**
     * A static entry point with the same argument order as the constructor. It stores the
     * providers and resolves nothing.
     */
    public static DefaultCryptoServiceFactory create(Ne.a_2<OlmManager> olmManagerProvider,
                                                     Ne.a_2<String> userIdProvider, Ne.a_2<String> deviceIdProvider,
                                                     Ne.a_2<Settings2> cryptoStoreProvider,
                                                     Ne.a_2<CryptoComponent> cryptoListenerProvider,
                                                     Ne.a_2<CryptoStore> sessionStoreProvider,
                                                     Ne.a_2<PropertyResolver> keyStoreProvider,
                                                     Ne.a_2<MXOlmDevice> olmDeviceProvider,
                                                     Ne.a_2<CryptoConfig> cryptoConfigProvider,
                                                     Ne.a_2<DeviceListManager> deviceListManagerProvider,
                                                     Ne.a_2<DefaultRenvaRioService> renvaRioServiceProvider,
                                                     Ne.a_2<CredentialsOlmComponent> keyBackupKeyProvider,
                                                     Ne.a_2<OneTimeKeysUploader> oneTimeKeysUploaderProvider,
                                                     Ne.a_2<CoroutineScope> roomEncryptProvider,
                                                     Ne.a_2<DefaultVerificationService> verificationServiceProvider,
                                                     Ne.a_2<DefaultCrossSigningService> crossSigningServiceProvider,
                                                     Ne.a_2<IncomingKeyRequestManager> incomingKeyRequestManagerProvider,
                                                     Ne.a_2<MeldeRoManager> meldeRoManagerProvider,
                                                     Ne.a_2<OutgoingKeyRequestManager> outgoingKeyRequestManagerProvider,
                                                     Ne.a_2<org.gallarel.android.sdk.internal.crypto.actions.RenvaRioAction> sendToDeviceActionProvider,
                                                     Ne.a_2<org.gallarel.android.sdk.internal.crypto.actions.RoomKeyRequestAction> sendEncryptedActionProvider,
                                                     Ne.a_2<FeatureToggle> eventEncryptorStoreProvider,
                                                     Ne.a_2<org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MegolmDecryption> megolmEncryptionFactoryProvider,
                                                     Ne.a_2<org.gallarel.android.sdk.internal.crypto.algorithms.olm.OlmDecryption> olmEncryptionFactoryProvider,
                                                     Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysTask> claimOneTimeKeysTaskProvider,
                                                     Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.DownloadKeysTask> downloadKeysTaskProvider,
                                                     Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask> sendToDeviceTaskProvider,
                                                     Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceTask> deleteDeviceTaskProvider,
                                                     Ne.a_2<org.gallarel.android.sdk.internal.crypto.tasks.GetDeviceInfoTask> getDeviceInfoTaskProvider,
                                                     Ne.a_2<org.gallarel.android.sdk.internal.session.room.membership.MembershipDataSource> membershipTaskProvider,
                                                     Ne.a_2<CryptoSessionInfoProvider> sessionInfoProvider,
                                                     Ne.a_2<CoroutineDispatchers> coroutineDispatchersProvider,
                                                     Ne.a_2<TaskExecutor> taskExecutorProvider,
                                                     Ne.a_2<kotlinx.coroutines.H_2> coroutineScopeProvider,
                                                     Ne.a_2<EventDecryptor> eventDecryptorProvider,
                                                     Ne.a_2<org.gallarel.android.sdk.internal.crypto.verification.VerificationTaskHelper> verificationTaskHelperProvider,
                                                     Ne.a_2<StreamEventsManager> streamEventsManagerProvider,
                                                     Ne.a_2<UnRequestedForwardManager> unRequestedForwardManagerProvider) {
        return new DefaultCryptoServiceFactory(olmManagerProvider, userIdProvider, deviceIdProvider, cryptoStoreProvider, cryptoListenerProvider, sessionStoreProvider, keyStoreProvider, olmDeviceProvider, cryptoConfigProvider, deviceListManagerProvider, renvaRioServiceProvider, keyBackupKeyProvider, oneTimeKeysUploaderProvider, roomEncryptProvider, verificationServiceProvider, crossSigningServiceProvider, incomingKeyRequestManagerProvider, meldeRoManagerProvider, outgoingKeyRequestManagerProvider, sendToDeviceActionProvider, sendEncryptedActionProvider, eventEncryptorStoreProvider, megolmEncryptionFactoryProvider, olmEncryptionFactoryProvider, claimOneTimeKeysTaskProvider, downloadKeysTaskProvider, sendToDeviceTaskProvider, deleteDeviceTaskProvider, getDeviceInfoTaskProvider, membershipTaskProvider, sessionInfoProvider, coroutineDispatchersProvider, taskExecutorProvider, coroutineScopeProvider, eventDecryptorProvider, verificationTaskHelperProvider, streamEventsManagerProvider, unRequestedForwardManagerProvider);
    }

    /**
     * Builds the service from values that are already resolved. Only the crypto component and the
     * stream events manager stay lazy (me.a_2), matching what get() passes in.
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
        // Arguments are forwarded unchanged and in the same order. This method adds no null
        // checks, so a null from any provider reaches the constructor as it is.
        return new DefaultCryptoService(olmManager, userId, deviceId, cryptoStore, cryptoListener, sessionStore, keyStore, olmDevice, cryptoConfig, deviceListManager, renvaRioService, keyBackupKeyProvider, oneTimeKeysUploader, roomEncryptProvider, verificationService, crossSigningService, incomingKeyRequestManager, meldeRoManager, outgoingKeyRequestManager, sendToDeviceAction, sendEncryptedAction, eventEncryptorStore, megolmEncryptionFactory, olmEncryptionFactory, claimOneTimeKeysTask, downloadKeysTask, sendToDeviceTask, deleteDeviceTask, getDeviceInfoTask, membershipTask, sessionInfoProvider, coroutineDispatchers, taskExecutor, coroutineScope, eventDecryptor, verificationTaskHelper, streamEventsManager, unRequestedForwardManager);
    }
}
