/*
 * Builds SyncResponseHandler objects for Dagger from fourteen providers. They include the room,
 * user-account-data, crypto and post-treatment sync handlers, a DefaultCryptoService, a
 * SyncStateStore and a PushRulesManager. The constructor and create() only store the providers.
 * get() resolves them left to right and newInstance() forwards the values positionally to the
 * SyncResponseHandler constructor. The result is a new handler per call, whose shared state with
 * other sync objects depends entirely on what each provider returns.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.session.SessionState;
import org.gallarel.android.sdk.internal.session.pushrules.PushRulesManager;
import org.gallarel.android.sdk.internal.session.sync.handler.CryptoSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.handler.SessionSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.handler.SyncResponsePostTreatmentAggregatorHandler;
import org.gallarel.android.sdk.internal.session.sync.handler.UserAccountDataSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomSyncHandler;

public final class SyncResponseHandlerFactory implements Factory<SyncResponseHandler> {
  /**
   * ke.c_2 is also the input SyncTokenStoreFactory uses to build a SyncStateStore. This handler
   * receives both the ke.c_2 and a SyncStateStore as separate arguments.
   */
  private final Provider<ke.c_2> sessionParamsProvider;

  private final Provider<String> sessionIdProvider;

  private final Provider<ti.a_2> eventBusProvider;

  private final Provider<SessionState> sessionComponentProvider;

  private final Provider<RoomSyncHandler> roomSyncHandlerProvider;

  private final Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider;

  private final Provider<CryptoSyncHandler> cryptoSyncHandlerProvider;

  /**
   * Supplies the post-treatment aggregator handler. The aggregatorProvider field further down
   * supplies a SessionSyncHandler instead, so wire these two by type.
   */
  private final Provider<SyncResponsePostTreatmentAggregatorHandler> postTreatmentHandlerProvider;

  private final Provider<DefaultCryptoService> cryptoServiceProvider;

  /**
   * The same SyncStateStore type also feeds DefaultSyncTask and SyncSessionController. One store
   * is shared among them only if its binding is cached.
   */
  private final Provider<SyncStateStore> syncTokenStoreProvider;

  private final Provider<PushRulesManager> pushRulesProvider;

  private final Provider<yh.h_2> groupSummaryProvider;

  private final Provider<SessionSyncHandler> aggregatorProvider;

  /**
   * Ng.d_2 differs from the Ng.e_2 taken by DefaultSpaceServiceFactory, so a binding for one does
   * not satisfy the other.
   */
  private final Provider<Ng.d_2> taskExecutorProvider;

  /**
   * Keeps all fourteen providers unresolved. Constructing this factory creates none of the
   * handlers or services.
   */
  public SyncResponseHandlerFactory(Provider<ke.c_2> sessionParamsProvider,
      Provider<String> sessionIdProvider, Provider<ti.a_2> eventBusProvider,
      Provider<SessionState> sessionComponentProvider,
      Provider<RoomSyncHandler> roomSyncHandlerProvider,
      Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider<CryptoSyncHandler> cryptoSyncHandlerProvider,
      Provider<SyncResponsePostTreatmentAggregatorHandler> postTreatmentHandlerProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<SyncStateStore> syncTokenStoreProvider,
      Provider<PushRulesManager> pushRulesProvider,
      Provider<yh.h_2> groupSummaryProvider,
      Provider<SessionSyncHandler> aggregatorProvider,
      Provider<Ng.d_2> taskExecutorProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionComponentProvider = sessionComponentProvider;
    this.roomSyncHandlerProvider = roomSyncHandlerProvider;
    this.userAccountDataSyncHandlerProvider = userAccountDataSyncHandlerProvider;
    this.cryptoSyncHandlerProvider = cryptoSyncHandlerProvider;
    this.postTreatmentHandlerProvider = postTreatmentHandlerProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.pushRulesProvider = pushRulesProvider;
    this.groupSummaryProvider = groupSummaryProvider;
    this.aggregatorProvider = aggregatorProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  public static SyncResponseHandlerFactory create(Provider<ke.c_2> sessionParamsProvider,
      Provider<String> sessionIdProvider, Provider<ti.a_2> eventBusProvider,
      Provider<SessionState> sessionComponentProvider,
      Provider<RoomSyncHandler> roomSyncHandlerProvider,
      Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider<CryptoSyncHandler> cryptoSyncHandlerProvider,
      Provider<SyncResponsePostTreatmentAggregatorHandler> postTreatmentHandlerProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<SyncStateStore> syncTokenStoreProvider,
      Provider<PushRulesManager> pushRulesProvider,
      Provider<yh.h_2> groupSummaryProvider,
      Provider<SessionSyncHandler> aggregatorProvider,
      Provider<Ng.d_2> taskExecutorProvider) {
    return new SyncResponseHandlerFactory(sessionParamsProvider, sessionIdProvider, eventBusProvider, sessionComponentProvider, roomSyncHandlerProvider, userAccountDataSyncHandlerProvider, cryptoSyncHandlerProvider, postTreatmentHandlerProvider, cryptoServiceProvider, syncTokenStoreProvider, pushRulesProvider, groupSummaryProvider, aggregatorProvider, taskExecutorProvider);
  }

  /**
   * Values are forwarded by position. The argument types all differ, so a mismatch with the
   * SyncResponseHandler constructor fails to compile instead of silently swapping values.
   */
  public static SyncResponseHandler newInstance(ke.c_2 sessionParams, String sessionId,
      ti.a_2 eventBus, SessionState sessionComponent, RoomSyncHandler roomSyncHandler,
      UserAccountDataSyncHandler userAccountDataSyncHandler, CryptoSyncHandler cryptoSyncHandler,
      SyncResponsePostTreatmentAggregatorHandler postTreatmentHandler,
      DefaultCryptoService cryptoService, SyncStateStore syncTokenStore, PushRulesManager pushRules,
      yh.h_2 groupSummary, SessionSyncHandler aggregator,
      Ng.d_2 taskExecutor) {
    return new SyncResponseHandler(sessionParams, sessionId, eventBus, sessionComponent, roomSyncHandler, userAccountDataSyncHandler, cryptoSyncHandler, postTreatmentHandler, cryptoService, syncTokenStore, pushRules, groupSummary, aggregator, taskExecutor);
  }

  @Override
  public SyncResponseHandler get() {
    // Providers are queried in argument order, from sessionParamsProvider to taskExecutorProvider.
    // If an earlier one throws, the rest are skipped and no handler is built.
    return newInstance(sessionParamsProvider.get(), sessionIdProvider.get(), eventBusProvider.get(), sessionComponentProvider.get(), roomSyncHandlerProvider.get(), userAccountDataSyncHandlerProvider.get(), cryptoSyncHandlerProvider.get(), postTreatmentHandlerProvider.get(), cryptoServiceProvider.get(), syncTokenStoreProvider.get(), pushRulesProvider.get(), groupSummaryProvider.get(), aggregatorProvider.get(), taskExecutorProvider.get());
  }
}
