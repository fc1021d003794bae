/*
 * Builds DefaultReportContentTask objects for injection. The factory keeps a RoomAPI provider and
 * a NetworkClient provider; each get reads both and passes them to newInstance, which calls the
 * task constructor. create wraps the constructor.
 */
package org.gallarel.android.sdk.internal.session.room.reporting;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultReportContentTaskFactory implements Factory<DefaultReportContentTask> {
  private final Provider<RoomAPI> roomProvider;

  private final Provider<NetworkClient> networkProvider;

  public DefaultReportContentTaskFactory(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkProvider) {
    this.roomProvider = roomProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public DefaultReportContentTask get() {
    // Both providers are read again on each call, so every call returns a new task.
    return newInstance(roomProvider.get(), networkProvider.get());
  }

  public static DefaultReportContentTaskFactory create(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkProvider) {
    return new DefaultReportContentTaskFactory(roomProvider, networkProvider);
  }

  public static DefaultReportContentTask newInstance(RoomAPI roomAPI, NetworkClient networkClient) {
    return new DefaultReportContentTask(roomAPI, networkClient);
  }
}
