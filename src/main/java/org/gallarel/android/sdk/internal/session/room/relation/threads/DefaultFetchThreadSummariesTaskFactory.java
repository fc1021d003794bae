/*
 * Supplies DefaultFetchThreadSummariesTask instances to the injection graph. The constructor and
 * the static create only store six providers. Each get reads every provider once and forwards the
 * six values to newInstance, which is the only place that calls the task constructor. A caller
 * that already holds the six values can pass them to newInstance directly.
 */
package org.gallarel.android.sdk.internal.session.room.relation.threads;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

import scheduler.Scheduler;

public final class DefaultFetchThreadSummariesTaskFactory implements Factory<DefaultFetchThreadSummariesTask> {
  private final Provider<RoomAPI> roomProvider;

  private final Provider<NetworkClient> networkProvider;

  private final Provider<ke.c_2> sessionProvider;

  private final Provider<DefaultCryptoService> cryptoServiceProvider;

  /**
   * The plain String read from this provider goes into the task's userId parameter. Nothing here
   * checks it, so a null or empty value reaches the task unchanged.
   */
  private final Provider<String> userIdProvider;

  private final Provider<Scheduler> taskExecutorProvider;

  public DefaultFetchThreadSummariesTaskFactory(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkProvider, Provider<ke.c_2> sessionProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider, Provider<String> userIdProvider,
      Provider<Scheduler> taskExecutorProvider) {
    this.roomProvider = roomProvider;
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.userIdProvider = userIdProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultFetchThreadSummariesTask get() {
    // Reads all six providers, in field order, on every call. A provider that throws stops
    // creation before the task constructor runs.
    return newInstance(roomProvider.get(), networkProvider.get(), sessionProvider.get(), cryptoServiceProvider.get(), userIdProvider.get(), taskExecutorProvider.get());
  }

  public static DefaultFetchThreadSummariesTaskFactory create(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkProvider, Provider<ke.c_2> sessionProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider, Provider<String> userIdProvider,
      Provider<Scheduler> taskExecutorProvider) {
    return new DefaultFetchThreadSummariesTaskFactory(roomProvider, networkProvider, sessionProvider, cryptoServiceProvider, userIdProvider, taskExecutorProvider);
  }

  public static DefaultFetchThreadSummariesTask newInstance(RoomAPI roomAPI,
      NetworkClient networkClient, ke.c_2 session, DefaultCryptoService defaultCryptoService,
      String userId, Scheduler taskExecutor) {
    return new DefaultFetchThreadSummariesTask(roomAPI, networkClient, session, defaultCryptoService, userId, taskExecutor);
  }
}
