package org.gallarel.android.sdk.internal.session.room.timeline;

import Ne.a_2;
import monarchy.Monarchy;
import ne.d_2;
import org.gallarel.android.sdk.internal.database.DatabaseInstance;
import org.gallarel.android.sdk.internal.database.mapper.EventMapper;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * Builds a new TimelineEventDataSource on each get(), resolving the database instance, mapper,
 * executor and Monarchy from their providers at call time.
 */
public final class TimelineEventDataSourceFactory implements d_2<TimelineEventDataSource> {
  private final a_2<DatabaseInstance> databaseInstanceProvider;

  private final a_2<EventMapper> eventMapperProvider;

  private final a_2<TaskExecutor> taskExecutorProvider;

  private final a_2<Monarchy> monarchyProvider;

  public TimelineEventDataSourceFactory(a_2<DatabaseInstance> databaseInstanceProvider,
      a_2<EventMapper> eventMapperProvider, a_2<TaskExecutor> taskExecutorProvider,
      a_2<Monarchy> monarchyProvider) {
    this.databaseInstanceProvider = databaseInstanceProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public TimelineEventDataSource get() {
    // The four arguments are passed by position and must stay in the newInstance order.
    return newInstance(databaseInstanceProvider.get(), eventMapperProvider.get(), taskExecutorProvider.get(), monarchyProvider.get());
  }

  public static TimelineEventDataSourceFactory create(
      a_2<DatabaseInstance> databaseInstanceProvider,
      a_2<EventMapper> eventMapperProvider, a_2<TaskExecutor> taskExecutorProvider,
      a_2<Monarchy> monarchyProvider) {
    return new TimelineEventDataSourceFactory(databaseInstanceProvider, eventMapperProvider, taskExecutorProvider, monarchyProvider);
  }

  /**
   * Creates the data source directly from given instances, without going through the providers.
   */
  public static TimelineEventDataSource newInstance(DatabaseInstance databaseInstance,
      EventMapper eventMapper, TaskExecutor taskExecutor, Monarchy monarchy) {
    return new TimelineEventDataSource(databaseInstance, eventMapper, taskExecutor, monarchy);
  }
}
