/*
 * Supplies TimelineEventDataSource objects to Dagger. get() resolves a DatabaseInstance, an
 * EventMapper, a TaskExecutor and a Monarchy from the stored providers and passes them, in that
 * order, through newInstance to the data source constructor. Each get() builds a new data source,
 * and the factory itself keeps only the four providers.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.database.DatabaseInstance;
import org.gallarel.android.sdk.internal.database.mapper.EventMapper;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class TimelineEventDataSourceFactory implements Factory<TimelineEventDataSource> {
  private final Provider<DatabaseInstance> databaseInstanceProvider;

  private final Provider<EventMapper> eventMapperProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<Monarchy> monarchyProvider;

  public TimelineEventDataSourceFactory(Provider<DatabaseInstance> databaseInstanceProvider,
      Provider<EventMapper> eventMapperProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Monarchy> monarchyProvider) {
    this.databaseInstanceProvider = databaseInstanceProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.monarchyProvider = monarchyProvider;
  }

  /**
   * All four providers are queried on every call, left to right. If a later one throws, the values
   * already resolved are dropped and no data source is built.
   */
  @Override
  public TimelineEventDataSource get() {
    return newInstance(databaseInstanceProvider.get(), eventMapperProvider.get(), taskExecutorProvider.get(), monarchyProvider.get());
  }

  /**
   * Stores the providers only and performs no lookups.
   */
  public static TimelineEventDataSourceFactory create(
      Provider<DatabaseInstance> databaseInstanceProvider,
      Provider<EventMapper> eventMapperProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Monarchy> monarchyProvider) {
    return new TimelineEventDataSourceFactory(databaseInstanceProvider, eventMapperProvider, taskExecutorProvider, monarchyProvider);
  }

  /**
   * The parameter order matches the constructor: database, mapper, executor, then Monarchy.
   */
  public static TimelineEventDataSource newInstance(DatabaseInstance databaseInstance,
      EventMapper eventMapper, TaskExecutor taskExecutor, Monarchy monarchy) {
    return new TimelineEventDataSource(databaseInstance, eventMapper, taskExecutor, monarchy);
  }
}
