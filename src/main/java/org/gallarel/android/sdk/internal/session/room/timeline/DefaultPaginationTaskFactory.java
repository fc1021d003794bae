package org.gallarel.android.sdk.internal.session.room.timeline;

import Ne.a_2;
import ne.d_2;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Each get() builds a new DefaultPaginationTask with a persistor taken from its provider on that
 * call.
 */
public final class DefaultPaginationTaskFactory implements d_2<DefaultPaginationTask> {
  private final a_2<RoomAPI> roomAPIProvider;

  private final a_2<FilterRepository> filterRepositoryProvider;

  private final a_2<TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

  private final a_2<NetworkClient> networkClientProvider;

  public DefaultPaginationTaskFactory(a_2<RoomAPI> roomAPIProvider,
      a_2<FilterRepository> filterRepositoryProvider,
      a_2<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      a_2<NetworkClient> networkClientProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tokenChunkEventPersistorProvider = tokenChunkEventPersistorProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultPaginationTask get() {
    // The argument order must match the newInstance parameters: roomAPI, filterRepository,
    // tokenChunkEventPersistor, networkClient.
    return newInstance(roomAPIProvider.get(), filterRepositoryProvider.get(), tokenChunkEventPersistorProvider.get(), networkClientProvider.get());
  }

  public static DefaultPaginationTaskFactory create(a_2<RoomAPI> roomAPIProvider,
      a_2<FilterRepository> filterRepositoryProvider,
      a_2<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      a_2<NetworkClient> networkClientProvider) {
    return new DefaultPaginationTaskFactory(roomAPIProvider, filterRepositoryProvider, tokenChunkEventPersistorProvider, networkClientProvider);
  }

  /**
   * Static path that builds the task from given instances without consulting the providers.
   */
  public static DefaultPaginationTask newInstance(RoomAPI roomAPI,
      FilterRepository filterRepository, TokenChunkEventPersistor tokenChunkEventPersistor,
      NetworkClient networkClient) {
    return new DefaultPaginationTask(roomAPI, filterRepository, tokenChunkEventPersistor, networkClient);
  }
}
