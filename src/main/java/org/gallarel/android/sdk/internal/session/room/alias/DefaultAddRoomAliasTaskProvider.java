/*
 * Builds DefaultAddRoomAliasTask objects for Dagger from four inputs: the room id, a
 * RoomAliasStore, a RoomAliasAvailabilityChecker and a NetworkClient. get() resolves each provider
 * once per call and passes the values through newInstance to the task constructor, so every call
 * yields a new task. Whether the checker is reused across tasks depends on how checkerProvider is
 * scoped.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;
import javax.inject.Provider;
import roomalias.RoomAliasStore;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultAddRoomAliasTaskProvider implements Factory<DefaultAddRoomAliasTask> {
  private final Provider<String> roomIdProvider;

  private final Provider<RoomAliasStore> roomAliasStoreProvider;

  /**
   * Supplies the availability checker that the task receives; RoomAliasAvailabilityCheckerProvider
   * in this package is a factory whose type fits this role.
   */
  private final Provider<RoomAliasAvailabilityChecker> checkerProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultAddRoomAliasTaskProvider(Provider<String> roomIdProvider,
      Provider<RoomAliasStore> roomAliasStoreProvider,
      Provider<RoomAliasAvailabilityChecker> checkerProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.roomIdProvider = roomIdProvider;
    this.roomAliasStoreProvider = roomAliasStoreProvider;
    this.checkerProvider = checkerProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultAddRoomAliasTaskProvider create(Provider<String> roomIdProvider,
      Provider<RoomAliasStore> roomAliasStoreProvider,
      Provider<RoomAliasAvailabilityChecker> checkerProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultAddRoomAliasTaskProvider(roomIdProvider, roomAliasStoreProvider, checkerProvider,
        networkClientProvider);
  }

  public static DefaultAddRoomAliasTask newInstance(String roomId, RoomAliasStore roomAliasStore,
      RoomAliasAvailabilityChecker checker, NetworkClient networkClient) {
    return new DefaultAddRoomAliasTask(roomId, roomAliasStore, checker, networkClient);
  }

  @Override
  public DefaultAddRoomAliasTask get() {
    // Providers are read in declaration order; a provider that throws stops construction before
    // the task exists.
    return newInstance(roomIdProvider.get(), roomAliasStoreProvider.get(), checkerProvider.get(),
        networkClientProvider.get());
  }
}
