package org.gallarel.android.sdk.internal.session.room.tags;

import Ne.a_2;
import ne.d_2;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Builds a new DefaultAddTagToRoomTask on each get(), pulling every dependency from its provider
 * at that moment rather than at construction.
 */
public final class AddTagToRoomTaskFactory implements d_2<DefaultAddTagToRoomTask> {
  private final a_2<RoomAPI> roomAPIProvider;

  private final a_2<String> tagProvider;

  private final a_2<NetworkClient> networkClientProvider;

  public AddTagToRoomTaskFactory(a_2<RoomAPI> roomAPIProvider,
      a_2<String> tagProvider, a_2<NetworkClient> networkClientProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.tagProvider = tagProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultAddTagToRoomTask get() {
    // Provider order must match the newInstance parameters; swapping two a_2 arguments of the same
    // type would compile.
    return newInstance(roomAPIProvider.get(), tagProvider.get(), networkClientProvider.get());
  }

  public static AddTagToRoomTaskFactory create(a_2<RoomAPI> roomAPIProvider,
      a_2<String> tagProvider, a_2<NetworkClient> networkClientProvider) {
    return new AddTagToRoomTaskFactory(roomAPIProvider, tagProvider, networkClientProvider);
  }

  /**
   * Direct construction path that skips the providers, usable when the caller already holds the
   * three dependencies.
   */
  public static DefaultAddTagToRoomTask newInstance(RoomAPI roomAPI, String tag,
      NetworkClient networkClient) {
    return new DefaultAddTagToRoomTask(roomAPI, tag, networkClient);
  }
}
