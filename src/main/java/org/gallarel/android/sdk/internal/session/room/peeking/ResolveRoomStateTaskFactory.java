/*
 * Supplies DefaultResolveRoomStateTask instances. On each get() it resolves a RoomAPI and a
 * NetworkClient and passes them to newInstance, which calls the task constructor. The factory
 * holds only the two providers and keeps no task.
 */
package org.gallarel.android.sdk.internal.session.room.peeking;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class ResolveRoomStateTaskFactory implements Factory<DefaultResolveRoomStateTask> {
  private final Provider<RoomAPI> roomProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public ResolveRoomStateTaskFactory(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.roomProvider = roomProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static ResolveRoomStateTaskFactory create(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new ResolveRoomStateTaskFactory(roomProvider, networkClientProvider);
  }

  public static DefaultResolveRoomStateTask newInstance(RoomAPI roomAPI,
      NetworkClient networkClient) {
    return new DefaultResolveRoomStateTask(roomAPI, networkClient);
  }

  @Override
  public DefaultResolveRoomStateTask get() {
    // Calling get() twice gives two distinct tasks, each built from fresh provider lookups.
    return newInstance(roomProvider.get(), networkClientProvider.get());
  }
}
