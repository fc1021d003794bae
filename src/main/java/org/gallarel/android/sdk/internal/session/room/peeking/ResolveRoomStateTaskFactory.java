package org.gallarel.android.sdk.internal.session.room.peeking;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Builds a DefaultResolveRoomStateTask per get() from a RoomAPI and a NetworkClient.
 */
public final class ResolveRoomStateTaskFactory implements di.Factory<DefaultResolveRoomStateTask> {
  private final inject.Provider<RoomAPI> roomProvider;

  private final inject.Provider<NetworkClient> networkClientProvider;

  public ResolveRoomStateTaskFactory(inject.Provider<RoomAPI> roomProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    this.roomProvider = roomProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static ResolveRoomStateTaskFactory create(inject.Provider<RoomAPI> roomProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    return new ResolveRoomStateTaskFactory(roomProvider, networkClientProvider);
  }

  /**
   * Argument order matches the task constructor: room API, then network client.
   */
  public static DefaultResolveRoomStateTask newInstance(RoomAPI roomAPI,
      NetworkClient networkClient) {
    return new DefaultResolveRoomStateTask(roomAPI, networkClient);
  }

  @Override
  public DefaultResolveRoomStateTask get() {
    // Both providers are resolved on each call, so scoping is up to them.
    return newInstance(roomProvider.get(), networkClientProvider.get());
  }
}
