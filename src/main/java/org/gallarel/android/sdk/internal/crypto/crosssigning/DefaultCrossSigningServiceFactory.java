/*
 * Dagger factory for DefaultCrossSigningService, which takes thirteen dependencies. These are the
 * user and device ids, the crypto store, the device list manager, several task and executor
 * objects, a coroutine scope, a work-manager provider, an outgoing key request manager,
 * CrossSigningOlm and CrossSigningStore. The constructor and create only keep the providers. get()
 * resolves each provider once, in parameter order, and forwards the values to newInstance, which
 * calls the service constructor. The factory holds no other state, so each get() produces a
 * separate service, and any sharing between services depends on how the individual providers are
 * scoped.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning;

import common.MatrixCoroutineDispatchers;

import cryptostore.CryptoStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.OutgoingKeyRequestManager;
import org.gallarel.android.sdk.internal.crypto.tasks.PushersApi;
import org.gallarel.android.sdk.internal.crypto.tasks.RecyclerExtensionsKt;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultCrossSigningServiceFactory implements Factory<DefaultCrossSigningService> {
  /**
   * The first two providers share the type Provider<String>, so only their position tells them
   * apart. Swapping them in a create or constructor call still compiles and hands the device id to
   * the service as the user id.
   */
  private final Provider<String> userIdProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<CryptoStore> cryptoStoreProvider;

  private final Provider<DeviceListManager> deviceListManagerProvider;

  private final Provider<PushersApi> uploadSignaturesTaskProvider;

  private final Provider<RecyclerExtensionsKt> downloadTaskProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Supplies the MatrixCoroutineDispatchers that are passed as the eighth constructor argument.
   */
  private final Provider<MatrixCoroutineDispatchers> eventProvider;

  private final Provider<CoroutineScope> workerScopeProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<OutgoingKeyRequestManager> keyRequestManagerProvider;

  private final Provider<CrossSigningOlm> crossSigningOlmProvider;

  /**
   * Supplies the CrossSigningStore, the thirteenth and last constructor argument.
   */
  private final Provider<CrossSigningStore> updateTrustTaskProvider;

  public DefaultCrossSigningServiceFactory(Provider<String> userIdProvider,
      Provider<String> deviceIdProvider, Provider<CryptoStore> cryptoStoreProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<PushersApi> uploadSignaturesTaskProvider,
      Provider<RecyclerExtensionsKt> downloadTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<MatrixCoroutineDispatchers> eventProvider,
      Provider<CoroutineScope> workerScopeProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<OutgoingKeyRequestManager> keyRequestManagerProvider,
      Provider<CrossSigningOlm> crossSigningOlmProvider,
      Provider<CrossSigningStore> updateTrustTaskProvider) {
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.uploadSignaturesTaskProvider = uploadSignaturesTaskProvider;
    this.downloadTaskProvider = downloadTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.eventProvider = eventProvider;
    this.workerScopeProvider = workerScopeProvider;
    this.workManagerProvider = workManagerProvider;
    this.keyRequestManagerProvider = keyRequestManagerProvider;
    this.crossSigningOlmProvider = crossSigningOlmProvider;
    this.updateTrustTaskProvider = updateTrustTaskProvider;
  }

  @Override
  public DefaultCrossSigningService get() {
    // All thirteen get() calls on the providers run left to right before the service constructor
    // starts, and a failure in any lookup stops the rest, so no service is created.
    // CrossSigningOlm and CrossSigningStore come through their own providers here, so each service
    // receives whatever instances those bindings give, whether new or shared.
    return newInstance(userIdProvider.get(), deviceIdProvider.get(), cryptoStoreProvider.get(), deviceListManagerProvider.get(), uploadSignaturesTaskProvider.get(), downloadTaskProvider.get(), taskExecutorProvider.get(), eventProvider.get(), workerScopeProvider.get(), workManagerProvider.get(), keyRequestManagerProvider.get(), crossSigningOlmProvider.get(), updateTrustTaskProvider.get());
  }

  /**
   * Equivalent to calling the constructor: it neither caches nor checks the providers.
   */
  public static DefaultCrossSigningServiceFactory create(
      Provider<String> userIdProvider, Provider<String> deviceIdProvider,
      Provider<CryptoStore> cryptoStoreProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<PushersApi> uploadSignaturesTaskProvider,
      Provider<RecyclerExtensionsKt> downloadTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<MatrixCoroutineDispatchers> eventProvider,
      Provider<CoroutineScope> workerScopeProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<OutgoingKeyRequestManager> keyRequestManagerProvider,
      Provider<CrossSigningOlm> crossSigningOlmProvider,
      Provider<CrossSigningStore> updateTrustTaskProvider) {
    return new DefaultCrossSigningServiceFactory(userIdProvider, deviceIdProvider, cryptoStoreProvider, deviceListManagerProvider, uploadSignaturesTaskProvider, downloadTaskProvider, taskExecutorProvider, eventProvider, workerScopeProvider, workManagerProvider, keyRequestManagerProvider, crossSigningOlmProvider, updateTrustTaskProvider);
  }

  /**
   * Builds a service directly from values already resolved, with no providers involved. The two
   * String parameters come first, user id then device id, and must follow the service
   * constructor's order because the compiler cannot tell them apart.
   */
  public static DefaultCrossSigningService newInstance(String userId,
      String deviceId, CryptoStore cryptoStore,
      DeviceListManager deviceListManager, PushersApi uploadSignaturesTask,
      RecyclerExtensionsKt downloadTask, TaskExecutor taskExecutor,
      MatrixCoroutineDispatchers eventProvider, CoroutineScope workerScope,
      WorkManagerProvider workManagerProvider, OutgoingKeyRequestManager keyRequestManager,
      CrossSigningOlm crossSigningOlm, CrossSigningStore updateTrustTask) {
    // Arguments pass through unchanged and in the same order. No null check is made here, so any
    // null reaches the service constructor.
    return new DefaultCrossSigningService(userId, deviceId, cryptoStore, deviceListManager, uploadSignaturesTask, downloadTask, taskExecutor, eventProvider, workerScope, workManagerProvider, keyRequestManager, crossSigningOlm, updateTrustTask);
  }
}
