package org.gallarel.android.sdk.internal.session.room.membership.joining;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Builds a DefaultInviteTask per get() from a RoomAPI and a NetworkClient, both resolved lazily.
 */
public final class InviteTaskFactory implements di.Factory<DefaultInviteTask> {
  private final inject.Provider<RoomAPI> roomProvider;

  private final inject.Provider<NetworkClient> networkClientProvider;

  public InviteTaskFactory(inject.Provider<RoomAPI> roomProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    this.roomProvider = roomProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static InviteTaskFactory create(inject.Provider<RoomAPI> roomProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    return new InviteTaskFactory(roomProvider, networkClientProvider);
  }

  /**
   * Argument order must match the DefaultInviteTask constructor; both are looked up at each call.
   */
  public static DefaultInviteTask newInstance(RoomAPI roomAPI,
      NetworkClient networkClient) {
    return new DefaultInviteTask(roomAPI, networkClient);
  }

  @Override
  public DefaultInviteTask get() {
    // Providers are read in declaration order, room first, then network client.
    return newInstance(roomProvider.get(), networkClientProvider.get());
  }
}
