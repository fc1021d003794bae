/*
 * Dagger factory for DefaultSendStateTask that wires a RoomAPI, a NetworkClient and a
 * CreateRoomTask into its constructor. Unlike SendStateTaskBuilder, no room id is passed at
 * construction. get() resolves the three providers on each call and routes them through
 * newInstance.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask;

public final class DefaultSendStateTaskFactory implements Factory<DefaultSendStateTask> {
  private final Provider<RoomAPI> sessionProvider;

  private final Provider<NetworkClient> networkProvider;

  private final Provider<CreateRoomTask> createRoomTaskProvider;

  public DefaultSendStateTaskFactory(Provider<RoomAPI> sessionProvider,
      Provider<NetworkClient> networkProvider, Provider<CreateRoomTask> createRoomTaskProvider) {
    this.sessionProvider = sessionProvider;
    this.networkProvider = networkProvider;
    this.createRoomTaskProvider = createRoomTaskProvider;
  }

  public static DefaultSendStateTaskFactory create(Provider<RoomAPI> sessionProvider,
      Provider<NetworkClient> networkProvider, Provider<CreateRoomTask> createRoomTaskProvider) {
    return new DefaultSendStateTaskFactory(sessionProvider, networkProvider, createRoomTaskProvider);
  }

  public static DefaultSendStateTask newInstance(RoomAPI session, NetworkClient networkClient,
      CreateRoomTask createRoomTask) {
    return new DefaultSendStateTask(session, networkClient, createRoomTask);
  }

  @Override
  public DefaultSendStateTask get() {
    // Each call yields a new DefaultSendStateTask, since newInstance always invokes the
    // constructor.
    return newInstance(sessionProvider.get(), networkProvider.get(), createRoomTaskProvider.get());
  }
}
