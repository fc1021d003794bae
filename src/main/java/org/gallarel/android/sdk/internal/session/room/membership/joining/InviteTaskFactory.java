/*
 * Supplies DefaultInviteTask objects to the injector. On every get() it resolves a RoomAPI and a
 * NetworkClient from its two providers and hands them to newInstance, which constructs a fresh
 * task each time, so nothing is cached here.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class InviteTaskFactory implements Factory<DefaultInviteTask> {
  private final Provider<RoomAPI> roomProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public InviteTaskFactory(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.roomProvider = roomProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static InviteTaskFactory create(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new InviteTaskFactory(roomProvider, networkClientProvider);
  }

  public static DefaultInviteTask newInstance(RoomAPI roomAPI,
      NetworkClient networkClient) {
    return new DefaultInviteTask(roomAPI, networkClient);
  }

  @Override
  public DefaultInviteTask get() {
    // Providers are resolved left to right, RoomAPI first, which matches the parameter order of
    // newInstance and of the task constructor.
    return newInstance(roomProvider.get(), networkClientProvider.get());
  }
}
