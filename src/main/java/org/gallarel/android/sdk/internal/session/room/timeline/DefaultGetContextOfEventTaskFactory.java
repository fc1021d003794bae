/*
 * Creates DefaultGetContextOfEventTask objects on demand. Each get() resolves a RoomAPI, a
 * FilterRepository, a TokenChunkEventPersistor and a NetworkClient from the stored providers and
 * forwards them through newInstance to the task constructor. The factory holds only those four
 * providers and no other state.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultGetContextOfEventTaskFactory implements Factory<DefaultGetContextOfEventTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  /**
   * Resolved on every get(). Whether successive tasks share one persistor depends on the scope
   * this provider is bound with.
   */
  private final Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultGetContextOfEventTaskFactory(Provider<RoomAPI> roomAPIProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tokenChunkEventPersistorProvider = tokenChunkEventPersistorProvider;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * The four providers are queried in field order, once each per call. newInstance then builds a
   * new task every time.
   */
  @Override
  public DefaultGetContextOfEventTask get() {
    return newInstance(roomAPIProvider.get(), filterRepositoryProvider.get(), tokenChunkEventPersistorProvider.get(), networkClientProvider.get());
  }

  public static DefaultGetContextOfEventTaskFactory create(Provider<RoomAPI> roomAPIProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultGetContextOfEventTaskFactory(roomAPIProvider, filterRepositoryProvider, tokenChunkEventPersistorProvider, networkClientProvider);
  }

  /**
   * Static entry point that skips the providers. Callers must pass resolved values in the same
   * order the task constructor expects.
   */
  public static DefaultGetContextOfEventTask newInstance(RoomAPI roomAPI,
      FilterRepository filterRepository, TokenChunkEventPersistor tokenChunkEventPersistor,
      NetworkClient networkClient) {
    return new DefaultGetContextOfEventTask(roomAPI, filterRepository, tokenChunkEventPersistor, networkClient);
  }
}
