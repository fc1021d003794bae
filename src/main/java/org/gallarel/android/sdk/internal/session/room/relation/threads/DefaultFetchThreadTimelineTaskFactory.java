/*
 * Creates DefaultFetchThreadTimelineTask instances for the injection graph from seven stored
 * providers. Construction, through either the public constructor or create, only records the
 * providers; nothing is fetched until get. get reads each provider once and passes the results to
 * newInstance. newInstance is the single place that calls the task constructor, so a change to
 * that constructor must follow its parameter order: room API, network client, ke.c_2 value, crypto
 * service, scheduler, database, timeline processor.
 */
package org.gallarel.android.sdk.internal.session.room.relation.threads;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.database.DatabaseInstance;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventProcessor;

import scheduler.Scheduler;

public final class DefaultFetchThreadTimelineTaskFactory implements Factory<DefaultFetchThreadTimelineTask> {
  private final Provider<RoomAPI> roomProvider;

  private final Provider<NetworkClient> networkProvider;

  private final Provider<ke.c_2> sessionProvider;

  private final Provider<DefaultCryptoService> cryptoServiceProvider;

  private final Provider<Scheduler> taskExecutorProvider;

  /**
   * The task gets its database only through this provider; the factory itself never opens or
   * closes it.
   */
  private final Provider<DatabaseInstance> databaseProvider;

  private final Provider<TimelineEventProcessor> timelineProvider;

  public DefaultFetchThreadTimelineTaskFactory(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkProvider, Provider<ke.c_2> sessionProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider, Provider<Scheduler> taskExecutorProvider,
      Provider<DatabaseInstance> databaseProvider, Provider<TimelineEventProcessor> timelineProvider) {
    this.roomProvider = roomProvider;
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.databaseProvider = databaseProvider;
    this.timelineProvider = timelineProvider;
  }

  @Override
  public DefaultFetchThreadTimelineTask get() {
    // Each call yields a new task built from whatever the providers return at that moment. With
    // unscoped bindings, two tasks would not share database or processor objects.
    return newInstance(roomProvider.get(), networkProvider.get(), sessionProvider.get(), cryptoServiceProvider.get(), taskExecutorProvider.get(), databaseProvider.get(), timelineProvider.get());
  }

  public static DefaultFetchThreadTimelineTaskFactory create(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkProvider, Provider<ke.c_2> sessionProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<Scheduler> taskExecutorProvider, Provider<DatabaseInstance> databaseProvider,
      Provider<TimelineEventProcessor> timelineProvider) {
    return new DefaultFetchThreadTimelineTaskFactory(roomProvider, networkProvider, sessionProvider, cryptoServiceProvider, taskExecutorProvider, databaseProvider, timelineProvider);
  }

  /**
   * Static so that generated code can build the task from values it already holds, skipping the
   * providers. Callers must pass the arguments in exactly this order.
   */
  public static DefaultFetchThreadTimelineTask newInstance(RoomAPI roomAPI,
      NetworkClient networkClient, ke.c_2 session, DefaultCryptoService defaultCryptoService,
      Scheduler taskExecutor, DatabaseInstance databaseInstance,
      TimelineEventProcessor timelineEventProcessor) {
    return new DefaultFetchThreadTimelineTask(roomAPI, networkClient, session, defaultCryptoService, taskExecutor, databaseInstance, timelineEventProcessor);
  }
}
