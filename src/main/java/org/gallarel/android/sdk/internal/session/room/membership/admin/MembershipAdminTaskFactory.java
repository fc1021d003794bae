/*
 * Builds DefaultMembershipAdminTask instances for injection: get() takes a RoomAPI from the stored
 * provider and hands it to newInstance, which calls the task constructor.
 */
package org.gallarel.android.sdk.internal.session.room.membership.admin;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class MembershipAdminTaskFactory implements Factory<DefaultMembershipAdminTask> {
  private final Provider<RoomAPI> roomProvider;

  public MembershipAdminTaskFactory(Provider<RoomAPI> roomProvider) {
    this.roomProvider = roomProvider;
  }

  public static MembershipAdminTaskFactory create(Provider<RoomAPI> roomProvider) {
    return new MembershipAdminTaskFactory(roomProvider);
  }

  public static DefaultMembershipAdminTask newInstance(RoomAPI roomAPI) {
    return new DefaultMembershipAdminTask(roomAPI);
  }

  @Override
  public DefaultMembershipAdminTask get() {
    // A new task is built on every call, because the provider is looked up again each time.
    return newInstance(roomProvider.get());
  }
}
