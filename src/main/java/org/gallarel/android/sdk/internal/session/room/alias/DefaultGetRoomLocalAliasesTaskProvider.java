/*
 * Dagger factory that builds DefaultGetRoomLocalAliasesTask from a RoomAPI and a NetworkClient.
 * get() resolves both stored providers on each call and hands them to newInstance, so each get()
 * returns a new task; no room id is bound here.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultGetRoomLocalAliasesTaskProvider implements Factory<DefaultGetRoomLocalAliasesTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultGetRoomLocalAliasesTaskProvider(Provider<RoomAPI> roomAPIProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultGetRoomLocalAliasesTaskProvider create(Provider<RoomAPI> roomAPIProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultGetRoomLocalAliasesTaskProvider(roomAPIProvider, networkClientProvider);
  }

  /**
   * Direct construction path; the argument order, RoomAPI then NetworkClient, must match the task
   * constructor.
   */
  public static DefaultGetRoomLocalAliasesTask newInstance(RoomAPI roomAPI,
      NetworkClient networkClient) {
    return new DefaultGetRoomLocalAliasesTask(roomAPI, networkClient);
  }

  @Override
  public DefaultGetRoomLocalAliasesTask get() {
    return newInstance(roomAPIProvider.get(), networkClientProvider.get());
  }
}
