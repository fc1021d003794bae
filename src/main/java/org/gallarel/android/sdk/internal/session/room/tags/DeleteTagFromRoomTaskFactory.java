/*
 * Produces DefaultDeleteTagFromRoomTask instances for the dependency graph. Each get() resolves
 * the RoomAPI, tag String and NetworkClient providers once and hands the values to newInstance,
 * which calls the task constructor.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DeleteTagFromRoomTaskFactory implements Factory<DefaultDeleteTagFromRoomTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  /**
   * The tag comes from whatever String binding the graph supplies. It is read again on every
   * get(), not cached here.
   */
  private final Provider<String> tagProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DeleteTagFromRoomTaskFactory(Provider<RoomAPI> roomAPIProvider,
      Provider<String> tagProvider, Provider<NetworkClient> networkClientProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.tagProvider = tagProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultDeleteTagFromRoomTask get() {
    return newInstance(roomAPIProvider.get(), tagProvider.get(), networkClientProvider.get());
  }

  public static DeleteTagFromRoomTaskFactory create(Provider<RoomAPI> roomAPIProvider,
      Provider<String> tagProvider, Provider<NetworkClient> networkClientProvider) {
    return new DeleteTagFromRoomTaskFactory(roomAPIProvider, tagProvider, networkClientProvider);
  }

  public static DefaultDeleteTagFromRoomTask newInstance(RoomAPI roomAPI, String tag,
      NetworkClient networkClient) {
    return new DefaultDeleteTagFromRoomTask(roomAPI, tag, networkClient);
  }
}
