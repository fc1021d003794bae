/*
 * Combines a room id known only at call time with an injected data source and update task to build
 * RoomAccountData; the Creator in RoomAccountDataFactoryProvider forwards its create(roomId) here.
 */
package org.gallarel.android.sdk.internal.session.room.accountdata;

import javax.inject.Provider;

public final class RoomAccountDataFactory {
  private final Provider<RoomAccountDataDataSource> dataSourceProvider;

  private final Provider<UpdateRoomAccountDataTask> taskProvider;

  public RoomAccountDataFactory(Provider<RoomAccountDataDataSource> dataSourceProvider,
      Provider<UpdateRoomAccountDataTask> taskProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.taskProvider = taskProvider;
  }

  public static RoomAccountDataFactory create(
      Provider<RoomAccountDataDataSource> dataSourceProvider,
      Provider<UpdateRoomAccountDataTask> taskProvider) {
    return new RoomAccountDataFactory(dataSourceProvider, taskProvider);
  }

  public static RoomAccountData newInstance(String roomId, RoomAccountDataDataSource dataSource,
      UpdateRoomAccountDataTask updateTask) {
    return new RoomAccountData(roomId, dataSource, updateTask);
  }

  /**
   * Each call pulls fresh values from both providers, so two rooms get separate data source and
   * task objects unless those providers are scoped.
   */
  public RoomAccountData createAccountData(String roomId) {
    return newInstance(roomId, dataSourceProvider.get(), taskProvider.get());
  }
}
