/*
 * Builds MembershipSyncHelper objects for Dagger from a single room id String read from its
 * provider on each get().
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;

public final class RoomMembersTaskFactory implements Factory<MembershipSyncHelper> {
  private final javax.inject.Provider<String> roomIdProvider;

  public RoomMembersTaskFactory(javax.inject.Provider<String> roomIdProvider) {
    this.roomIdProvider = roomIdProvider;
  }

  public static RoomMembersTaskFactory create(javax.inject.Provider<String> roomIdProvider) {
    return new RoomMembersTaskFactory(roomIdProvider);
  }

  /**
   * The id is handed to the helper's constructor; each call returns a separate helper.
   */
  public static MembershipSyncHelper newInstance(String roomId) {
    return new MembershipSyncHelper(roomId);
  }

  @Override
  public MembershipSyncHelper get() {
    return newInstance(roomIdProvider.get());
  }
}
