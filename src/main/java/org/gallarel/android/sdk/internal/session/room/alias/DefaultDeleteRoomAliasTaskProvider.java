/*
 * Dagger factory for DefaultDeleteRoomAliasTask, which needs only a RoomAliasStore and a
 * NetworkClient and, unlike the add task and availability checker factories here, no room id.
 * get() reads both providers on each call and forwards them via newInstance, producing a new task
 * every time.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import roomalias.RoomAliasStore;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultDeleteRoomAliasTaskProvider implements Factory<DefaultDeleteRoomAliasTask> {
  private final Provider<RoomAliasStore> roomAliasStoreProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultDeleteRoomAliasTaskProvider(Provider<RoomAliasStore> roomAliasStoreProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.roomAliasStoreProvider = roomAliasStoreProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultDeleteRoomAliasTaskProvider create(
      Provider<RoomAliasStore> roomAliasStoreProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultDeleteRoomAliasTaskProvider(roomAliasStoreProvider, networkClientProvider);
  }

  /**
   * Static entry point that builds the task directly from an alias store and network client,
   * bypassing providers.
   */
  public static DefaultDeleteRoomAliasTask newInstance(RoomAliasStore roomAliasStore,
      NetworkClient networkClient) {
    return new DefaultDeleteRoomAliasTask(roomAliasStore, networkClient);
  }

  @Override
  public DefaultDeleteRoomAliasTask get() {
    return newInstance(roomAliasStoreProvider.get(), networkClientProvider.get());
  }
}
