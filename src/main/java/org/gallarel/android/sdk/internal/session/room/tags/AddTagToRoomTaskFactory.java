/*
 * Builds DefaultAddTagToRoomTask objects for Dagger. The constructor or create stores three
 * providers. Each get() pulls a RoomAPI, the tag String and a NetworkClient from them and passes
 * them through newInstance to the task constructor. Only the providers are kept, so get() can be
 * called any number of times, and whether calls share dependency objects depends on how the
 * providers are scoped.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class AddTagToRoomTaskFactory implements Factory<DefaultAddTagToRoomTask> {
  private final javax.inject.Provider<RoomAPI> roomAPIProvider;

  private final javax.inject.Provider<String> tagProvider;

  private final javax.inject.Provider<NetworkClient> networkClientProvider;

  public AddTagToRoomTaskFactory(javax.inject.Provider<RoomAPI> roomAPIProvider,
      javax.inject.Provider<String> tagProvider, javax.inject.Provider<NetworkClient> networkClientProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.tagProvider = tagProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultAddTagToRoomTask get() {
    // Provider order must match the newInstance parameters; swapping two javax.inject.Provider arguments of the same
    // type would compile.
    return newInstance(roomAPIProvider.get(), tagProvider.get(), networkClientProvider.get());
  }

  public static AddTagToRoomTaskFactory create(javax.inject.Provider<RoomAPI> roomAPIProvider,
      javax.inject.Provider<String> tagProvider, javax.inject.Provider<NetworkClient> networkClientProvider) {
    return new AddTagToRoomTaskFactory(roomAPIProvider, tagProvider, networkClientProvider);
  }

  /**
   * Lets callers build a task from values they have already resolved, skipping the providers. The
   * argument order is roomAPI, tag, networkClient, the same as in get().
   */
  public static DefaultAddTagToRoomTask newInstance(RoomAPI roomAPI, String tag,
      NetworkClient networkClient) {
    return new DefaultAddTagToRoomTask(roomAPI, tag, networkClient);
  }
}
