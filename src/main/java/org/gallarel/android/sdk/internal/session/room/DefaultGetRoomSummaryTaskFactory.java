/*
 * Produces DefaultGetRoomSummaryTask objects from a RoomAPI and a NetworkClient, both obtained
 * from providers on each get() call. Each call constructs a new task, and the factory itself only
 * holds the two providers.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultGetRoomSummaryTaskFactory implements Factory<DefaultGetRoomSummaryTask> {
  private final Provider<RoomAPI> roomApiProvider;

  /**
   * Despite its name, this provider supplies a NetworkClient, which becomes the task's second
   * constructor argument after the RoomAPI.
   */
  private final Provider<NetworkClient> networkTaskProvider;

  public DefaultGetRoomSummaryTaskFactory(Provider<RoomAPI> roomApiProvider,
      Provider<NetworkClient> networkTaskProvider) {
    this.roomApiProvider = roomApiProvider;
    this.networkTaskProvider = networkTaskProvider;
  }

  @Override
  public DefaultGetRoomSummaryTask get() {
    return newInstance(roomApiProvider.get(), networkTaskProvider.get());
  }

  public static DefaultGetRoomSummaryTaskFactory create(Provider<RoomAPI> roomApiProvider,
      Provider<NetworkClient> networkTaskProvider) {
    return new DefaultGetRoomSummaryTaskFactory(roomApiProvider, networkTaskProvider);
  }

  public static DefaultGetRoomSummaryTask newInstance(RoomAPI roomApi, NetworkClient networkTask) {
    return new DefaultGetRoomSummaryTask(roomApi, networkTask);
  }
}
