/*
 * Implements Factory<LiveLocationStateDataSource>. get() builds a LiveLocationStateDataSource from
 * a room id String and a StateEventDataSource, each obtained from its provider on that call.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;

public final class LiveLocationDataSourceFactory implements Factory<LiveLocationStateDataSource> {
  private final javax.inject.Provider<String> roomIdProvider;

  private final javax.inject.Provider<StateEventDataSource> stateEventDataSourceProvider;

  public LiveLocationDataSourceFactory(javax.inject.Provider<String> roomIdProvider,
      javax.inject.Provider<StateEventDataSource> stateEventDataSourceProvider) {
    this.roomIdProvider = roomIdProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
  }

  public static LiveLocationDataSourceFactory create(javax.inject.Provider<String> roomIdProvider,
      javax.inject.Provider<StateEventDataSource> stateEventDataSourceProvider) {
    return new LiveLocationDataSourceFactory(roomIdProvider, stateEventDataSourceProvider);
  }

  /**
   * The room id is handed to the data source when it is constructed. A data source for another
   * room needs another call with another id.
   */
  public static LiveLocationStateDataSource newInstance(String roomId,
      StateEventDataSource stateEventDataSource) {
    return new LiveLocationStateDataSource(roomId, stateEventDataSource);
  }

  @Override
  public LiveLocationStateDataSource get() {
    // The room id provider is read before the state event source, the same order the constructor
    // takes them.
    return newInstance(roomIdProvider.get(), stateEventDataSourceProvider.get());
  }
}
