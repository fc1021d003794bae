/*
 * Builds a new DefaultJoinSpaceTask on each get() by resolving a JoinRoomTask, a
 * RealmConfiguration and a RoomSummaryDataSource. newInstance() passes them to the task's
 * constructor in that order.
 */
package org.gallarel.android.sdk.internal.session.space;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class JoinSpaceTaskFactory implements Factory<DefaultJoinSpaceTask> {
  private final Provider<JoinRoomTask> joinerProvider;

  /**
   * Despite the field name, this supplies a RealmConfiguration, not an open Realm. The task
   * receives the configuration as its second argument.
   */
  private final Provider<RealmConfiguration> realmProvider;

  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  public JoinSpaceTaskFactory(Provider<JoinRoomTask> joinerProvider,
      Provider<RealmConfiguration> realmProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider) {
    this.joinerProvider = joinerProvider;
    this.realmProvider = realmProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
  }

  public static JoinSpaceTaskFactory create(Provider<JoinRoomTask> joinerProvider,
      Provider<RealmConfiguration> realmProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider) {
    return new JoinSpaceTaskFactory(joinerProvider, realmProvider, roomSummaryDataSourceProvider);
  }

  public static DefaultJoinSpaceTask newInstance(JoinRoomTask joiner, RealmConfiguration realm,
      RoomSummaryDataSource roomSummaryDataSource) {
    return new DefaultJoinSpaceTask(joiner, realm, roomSummaryDataSource);
  }

  @Override
  public DefaultJoinSpaceTask get() {
    // Providers are queried left to right. A failure in joinerProvider leaves the other two
    // unresolved and builds no task.
    return newInstance(joinerProvider.get(), realmProvider.get(), roomSummaryDataSourceProvider.get());
  }
}
