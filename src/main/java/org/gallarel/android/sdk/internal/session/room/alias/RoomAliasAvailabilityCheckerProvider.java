/*
 * Supplies RoomAliasAvailabilityChecker objects built from a room id, a RoomAliasStore and a
 * NetworkClient. get() draws one value from each provider and passes them to newInstance, so every
 * call creates a separate checker. DefaultAddRoomAliasTaskProvider takes a provider of this
 * checker type.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import roomalias.RoomAliasStore;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class RoomAliasAvailabilityCheckerProvider implements Factory<RoomAliasAvailabilityChecker> {
  /**
   * The room id arrives through a provider, so each checker is bound to whatever id that provider
   * returns when get() runs.
   */
  private final Provider<String> roomIdProvider;

  private final Provider<RoomAliasStore> roomAliasStoreProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public RoomAliasAvailabilityCheckerProvider(Provider<String> roomIdProvider,
      Provider<RoomAliasStore> roomAliasStoreProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.roomIdProvider = roomIdProvider;
    this.roomAliasStoreProvider = roomAliasStoreProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static RoomAliasAvailabilityCheckerProvider create(Provider<String> roomIdProvider,
      Provider<RoomAliasStore> roomAliasStoreProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new RoomAliasAvailabilityCheckerProvider(roomIdProvider, roomAliasStoreProvider,
        networkClientProvider);
  }

  public static RoomAliasAvailabilityChecker newInstance(String roomId,
      RoomAliasStore roomAliasStore, NetworkClient networkClient) {
    return new RoomAliasAvailabilityChecker(roomId, roomAliasStore, networkClient);
  }

  @Override
  public RoomAliasAvailabilityChecker get() {
    // Providers are read in constructor order: room id, then store, then client.
    return newInstance(roomIdProvider.get(), roomAliasStoreProvider.get(), networkClientProvider.get());
  }
}
