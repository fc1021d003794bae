/*
 * Builds a new DefaultPeekSpaceTask on each get() from a RoomPeeker and a RoomPeekTask. Both are
 * resolved at that moment and handed to the task's constructor in that order.
 */
package org.gallarel.android.sdk.internal.session.space.peeking;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.peeking.RoomPeekTask;
import org.gallarel.android.sdk.internal.session.room.peeking.RoomPeeker;

public final class PeekSpaceTaskFactory implements Factory<DefaultPeekSpaceTask> {
  private final Provider<RoomPeeker> roomPeekerProvider;

  /**
   * Supplies the RoomPeekTask. Only its second position in get() and newInstance() ties it to the
   * task's second constructor parameter.
   */
  private final Provider<RoomPeekTask> roomPeekProviderB;

  public PeekSpaceTaskFactory(Provider<RoomPeeker> roomPeekerProvider,
      Provider<RoomPeekTask> roomPeekProviderB) {
    this.roomPeekerProvider = roomPeekerProvider;
    this.roomPeekProviderB = roomPeekProviderB;
  }

  public static PeekSpaceTaskFactory create(Provider<RoomPeeker> roomPeekerProvider,
      Provider<RoomPeekTask> roomPeekProviderB) {
    return new PeekSpaceTaskFactory(roomPeekerProvider, roomPeekProviderB);
  }

  public static DefaultPeekSpaceTask newInstance(RoomPeeker roomPeeker, RoomPeekTask roomPeekTask) {
    return new DefaultPeekSpaceTask(roomPeeker, roomPeekTask);
  }

  @Override
  public DefaultPeekSpaceTask get() {
    // Both providers are asked again on every call, so reuse of a RoomPeeker or RoomPeekTask
    // across tasks depends on their bindings.
    return newInstance(roomPeekerProvider.get(), roomPeekProviderB.get());
  }
}
