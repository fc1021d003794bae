/*
 * Builds DefaultUpdateRoomAccountDataTask instances for Dagger. The constructor or create() stores
 * three providers, and each get() pulls one value from each and passes them to newInstance, which
 * calls the task's constructor. Nothing is cached here, so every get() makes a new task. Whether
 * the RoomAPI, room id and NetworkClient are shared between tasks depends on how their own
 * providers are scoped.
 */
package org.gallarel.android.sdk.internal.session.room.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultUpdateRoomAccountDataTaskProvider implements Factory<DefaultUpdateRoomAccountDataTask> {
  /**
   * Supplies the RoomAPI that is passed as the first constructor argument.
   */
  private final Provider<RoomAPI> taskExecutorProvider;

  private final Provider<String> roomIdProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultUpdateRoomAccountDataTaskProvider(Provider<RoomAPI> taskExecutorProvider,
      Provider<String> roomIdProvider, Provider<NetworkClient> networkClientProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.roomIdProvider = roomIdProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultUpdateRoomAccountDataTaskProvider create(
      Provider<RoomAPI> taskExecutorProvider, Provider<String> roomIdProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultUpdateRoomAccountDataTaskProvider(taskExecutorProvider, roomIdProvider,
        networkClientProvider);
  }

  public static DefaultUpdateRoomAccountDataTask newInstance(RoomAPI taskExecutor, String roomId,
      NetworkClient networkClient) {
    return new DefaultUpdateRoomAccountDataTask(taskExecutor, roomId, networkClient);
  }

  @Override
  public DefaultUpdateRoomAccountDataTask get() {
    // Each provider is read once per call, in constructor order; a provider that throws stops
    // construction before the task exists.
    return newInstance(taskExecutorProvider.get(), roomIdProvider.get(), networkClientProvider.get());
  }
}
