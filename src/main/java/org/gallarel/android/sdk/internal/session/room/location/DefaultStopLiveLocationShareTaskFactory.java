/*
 * Supplies DefaultStopLiveLocationShareTask objects for Dagger from a RoomStateService provider
 * and a LiveLocationDataSource provider. get() reads both, and newInstance passes them to the task
 * constructor in that order.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.room.state.RoomStateService;

public final class DefaultStopLiveLocationShareTaskFactory implements Factory<DefaultStopLiveLocationShareTask> {
  private final javax.inject.Provider<RoomStateService> stateServiceProvider;

  private final javax.inject.Provider<LiveLocationDataSource> dataSourceProvider;

  public DefaultStopLiveLocationShareTaskFactory(javax.inject.Provider<RoomStateService> stateServiceProvider,
      javax.inject.Provider<LiveLocationDataSource> dataSourceProvider) {
    this.stateServiceProvider = stateServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static DefaultStopLiveLocationShareTaskFactory create(
      javax.inject.Provider<RoomStateService> stateServiceProvider,
      javax.inject.Provider<LiveLocationDataSource> dataSourceProvider) {
    return new DefaultStopLiveLocationShareTaskFactory(stateServiceProvider, dataSourceProvider);
  }

  /**
   * The two parameter types differ, so an argument order that does not match the task constructor
   * fails to compile.
   */
  public static DefaultStopLiveLocationShareTask newInstance(RoomStateService stateService,
      LiveLocationDataSource dataSource) {
    return new DefaultStopLiveLocationShareTask(stateService, dataSource);
  }

  @Override
  public DefaultStopLiveLocationShareTask get() {
    // Both providers are read on every call, so each returned task is a separate object.
    return newInstance(stateServiceProvider.get(), dataSourceProvider.get());
  }
}
