/*
 * Builds LocalEchoRepository objects for injection from seven stored providers. get draws a value
 * from each provider and hands them to newInstance, which alone calls the repository constructor.
 * The argument order is: c_2 value, task executor, database, room summary updater, timeline event
 * tracker, pusher data source, scheduler. The EventSender and DefaultSendService factories in this
 * package both take this repository type as a dependency.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.internal.Factory;
import javax.inject.Provider;

import ke.c_2;

import org.gallarel.android.sdk.internal.database.DatabaseInstance;
import org.gallarel.android.sdk.internal.database.mapper.PusherDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventTracker;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

import scheduler.Scheduler;

public final class LocalEchoRepositoryFactory implements Factory<LocalEchoRepository> {
  /**
   * The type is imported by its simple name from ke, while the sibling factories write ke.c_2 in
   * full; both refer to the same type.
   */
  private final Provider<c_2> sessionProvider;

  /**
   * Two executor-like types are taken here: a TaskExecutor from this provider, passed second, and
   * a Scheduler from sessionScopeProvider, passed last.
   */
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<DatabaseInstance> databaseProvider;

  private final Provider<RoomSummaryUpdater> summaryUpdaterProvider;

  private final Provider<TimelineEventTracker> timelineProvider;

  private final Provider<PusherDataSource> mapperProvider;

  private final Provider<Scheduler> sessionScopeProvider;

  public LocalEchoRepositoryFactory(Provider<c_2> sessionProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<DatabaseInstance> databaseProvider,
      Provider<RoomSummaryUpdater> summaryUpdaterProvider,
      Provider<TimelineEventTracker> timelineProvider, Provider<PusherDataSource> mapperProvider,
      Provider<Scheduler> sessionScopeProvider) {
    this.sessionProvider = sessionProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.databaseProvider = databaseProvider;
    this.summaryUpdaterProvider = summaryUpdaterProvider;
    this.timelineProvider = timelineProvider;
    this.mapperProvider = mapperProvider;
    this.sessionScopeProvider = sessionScopeProvider;
  }

  @Override
  public LocalEchoRepository get() {
    // Each call reads all seven providers and returns a new repository built from their current
    // values.
    return newInstance(sessionProvider.get(), taskExecutorProvider.get(), databaseProvider.get(), summaryUpdaterProvider.get(), timelineProvider.get(), mapperProvider.get(), sessionScopeProvider.get());
  }

  public static LocalEchoRepositoryFactory create(Provider<c_2> sessionProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<DatabaseInstance> databaseProvider,
      Provider<RoomSummaryUpdater> summaryUpdaterProvider,
      Provider<TimelineEventTracker> timelineProvider, Provider<PusherDataSource> mapperProvider,
      Provider<Scheduler> sessionScopeProvider) {
    return new LocalEchoRepositoryFactory(sessionProvider, taskExecutorProvider, databaseProvider, summaryUpdaterProvider, timelineProvider, mapperProvider, sessionScopeProvider);
  }

  /**
   * Static entry point for generated code that already holds the seven values.
   */
  public static LocalEchoRepository newInstance(c_2 session, TaskExecutor taskExecutor,
      DatabaseInstance databaseInstance, RoomSummaryUpdater roomSummaryUpdater,
      TimelineEventTracker timelineEventTracker, PusherDataSource pusherDataSource,
      Scheduler sessionScope) {
    return new LocalEchoRepository(session, taskExecutor, databaseInstance, roomSummaryUpdater, timelineEventTracker, pusherDataSource, sessionScope);
  }
}
