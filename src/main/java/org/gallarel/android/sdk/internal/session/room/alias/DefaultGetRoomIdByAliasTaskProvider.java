/*
 * Creates DefaultGetRoomIdByAliasTask objects from a Monarchy, a RoomAliasStore and a
 * NetworkClient. The constructor and create() only keep the three providers. get() draws one value
 * from each, in that order, and passes them to newInstance, which runs the task constructor. No
 * room id is injected here, and each get() produces a new task, while any sharing of the Monarchy
 * or store comes from their providers.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;
import roomalias.RoomAliasStore;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultGetRoomIdByAliasTaskProvider implements Factory<DefaultGetRoomIdByAliasTask> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<RoomAliasStore> roomAliasStoreProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultGetRoomIdByAliasTaskProvider(Provider<Monarchy> monarchyProvider,
      Provider<RoomAliasStore> roomAliasStoreProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.monarchyProvider = monarchyProvider;
    this.roomAliasStoreProvider = roomAliasStoreProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultGetRoomIdByAliasTaskProvider create(Provider<Monarchy> monarchyProvider,
      Provider<RoomAliasStore> roomAliasStoreProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultGetRoomIdByAliasTaskProvider(monarchyProvider, roomAliasStoreProvider,
        networkClientProvider);
  }

  public static DefaultGetRoomIdByAliasTask newInstance(Monarchy monarchy,
      RoomAliasStore roomAliasStore, NetworkClient networkClient) {
    return new DefaultGetRoomIdByAliasTask(monarchy, roomAliasStore, networkClient);
  }

  @Override
  public DefaultGetRoomIdByAliasTask get() {
    // A fresh task is made per call; the Monarchy, store and client are whatever their providers
    // return at this moment.
    return newInstance(monarchyProvider.get(), roomAliasStoreProvider.get(), networkClientProvider.get());
  }
}
