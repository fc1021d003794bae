/*
 * Dagger factory for DefaultRenvaRioService. The constructor and create only keep the providers.
 * get() asks each provider for a value and passes the results to newInstance, which calls the
 * DefaultRenvaRioService constructor with identical arguments in identical order. The providers
 * cover identity (user id, credentials) and storage (crypto store, inbound session store, a
 * settings repository). They also cover the olm device and cross-signing olm, a
 * CredentialsOlmComponent, a RoomKeyRequestAction, nine task objects from the renvario tasks
 * package, and execution context (task executor, dispatchers, coroutine scope).
 */
package org.gallarel.android.sdk.internal.crypto.renvario;

import common.MatrixCoroutineDispatchers;
import common.SettingsRepository;

import cryptostore.CryptoStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.actions.RoomKeyRequestAction;
import org.gallarel.android.sdk.internal.crypto.crosssigning.CrossSigningOlm;
import org.gallarel.android.sdk.internal.crypto.renvario.tasks.CreateVersionTask;
import org.gallarel.android.sdk.internal.crypto.renvario.tasks.DeleteBackupTask;
import org.gallarel.android.sdk.internal.crypto.renvario.tasks.DeleteVersionTask;
import org.gallarel.android.sdk.internal.crypto.renvario.tasks.KeysDataTask;
import org.gallarel.android.sdk.internal.crypto.renvario.tasks.KeysVersionTask;
import org.gallarel.android.sdk.internal.crypto.renvario.tasks.RoomKeysTask;
import org.gallarel.android.sdk.internal.crypto.renvario.tasks.SessionTask;
import org.gallarel.android.sdk.internal.crypto.renvario.tasks.SessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.renvario.tasks.StoreKeysTask;
import org.gallarel.android.sdk.internal.crypto.CredentialsOlmComponent;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * Builds DefaultRenvaRioService from twenty-one providers; it holds no state besides them, so
 * each get() gives a new service.
 */
public final class DefaultRenvaRioServiceFactory implements Factory<DefaultRenvaRioService> {
  /**
   * userId is the only String among the twenty-one dependencies, and every other type also appears
   * once. Unlike the cross-signing factory, then, no two arguments here share a type, and a
   * misordered call fails to compile.
   */
  private final Provider<String> userIdProvider;

  private final Provider<Credentials> credentialsProvider;

  private final Provider<CryptoStore> cryptoStoreProvider;

  private final Provider<MXOlmDevice> olmDeviceProvider;

  /**
   * Supplies a CredentialsOlmComponent, passed fifth, right after the olm device.
   */
  private final Provider<CredentialsOlmComponent> backupStoreProvider;

  private final Provider<CrossSigningOlm> crossSigningOlmProvider;

  /**
   * Supplies a RoomKeyRequestAction, passed seventh.
   */
  private final Provider<RoomKeyRequestAction> messageEncrypterProvider;

  /**
   * The nine task providers from here through deleteRoomSessionsDataTaskProvider are all distinct
   * types and fill constructor slots eight through sixteen in this order.
   */
  private final Provider<KeysVersionTask> getRenvaRioLastVersionTaskProvider;

  private final Provider<CreateVersionTask> createRenvaRioVersionTaskProvider;

  private final Provider<DeleteVersionTask> deleteBackupTaskProvider;

  private final Provider<StoreKeysTask> storeSessionsDataTaskProvider;

  private final Provider<SessionsDataTask> storeSessionDataTaskProvider;

  private final Provider<KeysDataTask> recoverySessionDataTaskProvider;

  private final Provider<RoomKeysTask> recoveryRenvaRioTaskProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix, yet it is a Provider<SessionTask>
   * like them and get() resolves it the same way as slot fifteen.
   */
  private final Provider<SessionTask> recoveryDataRoomSessions;

  private final Provider<DeleteBackupTask> deleteRoomSessionsDataTaskProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Supplies a SettingsRepository, the eighteenth argument.
   */
  private final Provider<SettingsRepository> secretStoreProvider;

  private final Provider<InboundGroupSessionStore> inboundSessionStoreProvider;

  /**
   * Supplies the MatrixCoroutineDispatchers, passed twentieth, just before the worker scope.
   */
  private final Provider<MatrixCoroutineDispatchers> eventProvider;

  private final Provider<CoroutineScope> workerScopeProvider;

  /**
   * Stores the providers without calling any of them, so a missing dependency value shows up only
   * when get() runs, not when the factory is built.
   */
  public DefaultRenvaRioServiceFactory(Provider<String> userIdProvider,
      Provider<Credentials> credentialsProvider, Provider<CryptoStore> cryptoStoreProvider,
      Provider<MXOlmDevice> olmDeviceProvider,
      Provider<CredentialsOlmComponent> backupStoreProvider,
      Provider<CrossSigningOlm> crossSigningOlmProvider,
      Provider<RoomKeyRequestAction> messageEncrypterProvider,
      Provider<KeysVersionTask> getRenvaRioLastVersionTaskProvider,
      Provider<CreateVersionTask> createRenvaRioVersionTaskProvider,
      Provider<DeleteVersionTask> deleteBackupTaskProvider,
      Provider<StoreKeysTask> storeSessionsDataTaskProvider,
      Provider<SessionsDataTask> storeSessionDataTaskProvider,
      Provider<KeysDataTask> recoverySessionDataTaskProvider,
      Provider<RoomKeysTask> recoveryRenvaRioTaskProvider,
      Provider<SessionTask> recoveryDataRoomSessions,
      Provider<DeleteBackupTask> deleteRoomSessionsDataTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<SettingsRepository> secretStoreProvider,
      Provider<InboundGroupSessionStore> inboundSessionStoreProvider,
      Provider<MatrixCoroutineDispatchers> eventProvider,
      Provider<CoroutineScope> workerScopeProvider) {
    this.userIdProvider = userIdProvider;
    this.credentialsProvider = credentialsProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.olmDeviceProvider = olmDeviceProvider;
    this.backupStoreProvider = backupStoreProvider;
    this.crossSigningOlmProvider = crossSigningOlmProvider;
    this.messageEncrypterProvider = messageEncrypterProvider;
    this.getRenvaRioLastVersionTaskProvider = getRenvaRioLastVersionTaskProvider;
    this.createRenvaRioVersionTaskProvider = createRenvaRioVersionTaskProvider;
    this.deleteBackupTaskProvider = deleteBackupTaskProvider;
    this.storeSessionsDataTaskProvider = storeSessionsDataTaskProvider;
    this.storeSessionDataTaskProvider = storeSessionDataTaskProvider;
    this.recoverySessionDataTaskProvider = recoverySessionDataTaskProvider;
    this.recoveryRenvaRioTaskProvider = recoveryRenvaRioTaskProvider;
    this.recoveryDataRoomSessions = recoveryDataRoomSessions;
    this.deleteRoomSessionsDataTaskProvider = deleteRoomSessionsDataTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.inboundSessionStoreProvider = inboundSessionStoreProvider;
    this.eventProvider = eventProvider;
    this.workerScopeProvider = workerScopeProvider;
  }

  @Override
  public DefaultRenvaRioService get() {
    // Resolves all twenty-one providers left to right before the service constructor runs. For
    // example, if the task executor lookup (seventeenth) throws, the sixteen values already
    // fetched are dropped, the last four providers are never asked, and no service is built.
    return newInstance(userIdProvider.get(), credentialsProvider.get(), cryptoStoreProvider.get(), olmDeviceProvider.get(), backupStoreProvider.get(), crossSigningOlmProvider.get(), messageEncrypterProvider.get(), getRenvaRioLastVersionTaskProvider.get(), createRenvaRioVersionTaskProvider.get(), deleteBackupTaskProvider.get(), storeSessionsDataTaskProvider.get(), storeSessionDataTaskProvider.get(), recoverySessionDataTaskProvider.get(), recoveryRenvaRioTaskProvider.get(), recoveryDataRoomSessions.get(), deleteRoomSessionsDataTaskProvider.get(), taskExecutorProvider.get(), secretStoreProvider.get(), inboundSessionStoreProvider.get(), eventProvider.get(), workerScopeProvider.get());
  }

  /**
   * Same as the constructor: each call returns a new factory around the given providers, with no
   * caching.
   */
  public static DefaultRenvaRioServiceFactory create(
      Provider<String> userIdProvider, Provider<Credentials> credentialsProvider,
      Provider<CryptoStore> cryptoStoreProvider, Provider<MXOlmDevice> olmDeviceProvider,
      Provider<CredentialsOlmComponent> backupStoreProvider,
      Provider<CrossSigningOlm> crossSigningOlmProvider,
      Provider<RoomKeyRequestAction> messageEncrypterProvider,
      Provider<KeysVersionTask> getRenvaRioLastVersionTaskProvider,
      Provider<CreateVersionTask> createRenvaRioVersionTaskProvider,
      Provider<DeleteVersionTask> deleteBackupTaskProvider,
      Provider<StoreKeysTask> storeSessionsDataTaskProvider,
      Provider<SessionsDataTask> storeSessionDataTaskProvider,
      Provider<KeysDataTask> recoverySessionDataTaskProvider,
      Provider<RoomKeysTask> recoveryRenvaRioTaskProvider,
      Provider<SessionTask> recoveryDataRoomSessions,
      Provider<DeleteBackupTask> deleteRoomSessionsDataTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<SettingsRepository> secretStoreProvider,
      Provider<InboundGroupSessionStore> inboundSessionStoreProvider,
      Provider<MatrixCoroutineDispatchers> eventProvider,
      Provider<CoroutineScope> workerScopeProvider) {
    return new DefaultRenvaRioServiceFactory(userIdProvider, credentialsProvider, cryptoStoreProvider, olmDeviceProvider, backupStoreProvider, crossSigningOlmProvider, messageEncrypterProvider, getRenvaRioLastVersionTaskProvider, createRenvaRioVersionTaskProvider, deleteBackupTaskProvider, storeSessionsDataTaskProvider, storeSessionDataTaskProvider, recoverySessionDataTaskProvider, recoveryRenvaRioTaskProvider, recoveryDataRoomSessions, deleteRoomSessionsDataTaskProvider, taskExecutorProvider, secretStoreProvider, inboundSessionStoreProvider, eventProvider, workerScopeProvider);
  }

  /**
   * Static path for callers that already hold all twenty-one values; parameter order mirrors the
   * DefaultRenvaRioService constructor, including the mismatched task names noted above.
   */
  public static DefaultRenvaRioService newInstance(String userId,
      Credentials credentials, CryptoStore cryptoStore, MXOlmDevice olmDevice,
      CredentialsOlmComponent backupStore, CrossSigningOlm crossSigningOlm,
      RoomKeyRequestAction messageEncrypter, KeysVersionTask getRenvaRioLastVersionTask,
      CreateVersionTask createRenvaRioVersionTask, DeleteVersionTask deleteBackupTask,
      StoreKeysTask storeSessionsDataTask, SessionsDataTask storeSessionDataTask,
      KeysDataTask recoverySessionDataTask, RoomKeysTask recoveryRenvaRioTask,
      SessionTask recoveryDataRoomSessions, DeleteBackupTask deleteRoomSessionsDataTask,
      TaskExecutor taskExecutor, SettingsRepository secretStore,
      InboundGroupSessionStore inboundSessionStore, MatrixCoroutineDispatchers eventProvider,
      CoroutineScope workerScope) {
    // Forwards every argument unchanged. Nothing is validated here, so null values reach the
    // DefaultRenvaRioService constructor as given.
    return new DefaultRenvaRioService(userId, credentials, cryptoStore, olmDevice, backupStore, crossSigningOlm, messageEncrypter, getRenvaRioLastVersionTask, createRenvaRioVersionTask, deleteBackupTask, storeSessionsDataTask, storeSessionDataTask, recoverySessionDataTask, recoveryRenvaRioTask, recoveryDataRoomSessions, deleteRoomSessionsDataTask, taskExecutor, secretStore, inboundSessionStore, eventProvider, workerScope);
  }
}
