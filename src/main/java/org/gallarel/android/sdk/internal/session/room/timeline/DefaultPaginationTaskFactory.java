/*
 * Builds DefaultPaginationTask objects from four providers: RoomAPI, FilterRepository,
 * TokenChunkEventPersistor and NetworkClient. get() resolves them in that order and forwards the
 * values through newInstance. create and the constructor only store the providers, so no
 * dependency is looked up until a task is requested.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultPaginationTaskFactory implements Factory<DefaultPaginationTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  /**
   * Has the same type as the persistor provider of DefaultGetContextOfEventTaskFactory. Whether
   * both tasks end up with the same persistor depends on how that binding is scoped, not on this
   * class.
   */
  private final Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultPaginationTaskFactory(Provider<RoomAPI> roomAPIProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tokenChunkEventPersistorProvider = tokenChunkEventPersistorProvider;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Returns a new task on every call, since newInstance always calls the constructor. Nothing is
   * cached here.
   */
  @Override
  public DefaultPaginationTask get() {
    return newInstance(roomAPIProvider.get(), filterRepositoryProvider.get(), tokenChunkEventPersistorProvider.get(), networkClientProvider.get());
  }

  public static DefaultPaginationTaskFactory create(Provider<RoomAPI> roomAPIProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultPaginationTaskFactory(roomAPIProvider, filterRepositoryProvider, tokenChunkEventPersistorProvider, networkClientProvider);
  }

  /**
   * Builds the task without a graph, as long as the four values are passed in constructor order.
   */
  public static DefaultPaginationTask newInstance(RoomAPI roomAPI,
      FilterRepository filterRepository, TokenChunkEventPersistor tokenChunkEventPersistor,
      NetworkClient networkClient) {
    return new DefaultPaginationTask(roomAPI, filterRepository, tokenChunkEventPersistor, networkClient);
  }
}
