/*
 * Supplies DefaultCheckIfExistingActiveLiveTask instances through Dagger's Factory interface from
 * one LiveLocationDataSource provider. get() reads that provider and hands the value to
 * newInstance, which constructs the task.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;

public final class DefaultCheckIfExistingActiveLiveTaskFactory implements Factory<DefaultCheckIfExistingActiveLiveTask> {
  private final javax.inject.Provider<LiveLocationDataSource> dataSourceProvider;

  public DefaultCheckIfExistingActiveLiveTaskFactory(javax.inject.Provider<LiveLocationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static DefaultCheckIfExistingActiveLiveTaskFactory create(
      javax.inject.Provider<LiveLocationDataSource> dataSourceProvider) {
    return new DefaultCheckIfExistingActiveLiveTaskFactory(dataSourceProvider);
  }

  public static DefaultCheckIfExistingActiveLiveTask newInstance(LiveLocationDataSource dataSource) {
    return new DefaultCheckIfExistingActiveLiveTask(dataSource);
  }

  @Override
  public DefaultCheckIfExistingActiveLiveTask get() {
    // Every call builds a new task object. Whether the data source is shared between tasks depends
    // on how its provider is bound.
    return newInstance(dataSourceProvider.get());
  }
}
