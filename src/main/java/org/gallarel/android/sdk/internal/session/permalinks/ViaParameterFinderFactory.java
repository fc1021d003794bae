/*
 * Builds ViaParameterFinder objects for Dagger from a user id string, a RoomSessionProvider and a
 * StateEventDataSource. Unlike the other two values, the RoomSessionProvider is never taken from
 * its provider here: the Provider object itself goes to the finder, which decides when to ask it.
 * The user id and the state event data source are resolved on each get().
 */
package org.gallarel.android.sdk.internal.session.permalinks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.RoomSessionProvider;

public final class ViaParameterFinderFactory implements Factory<ViaParameterFinder> {
  private final Provider<String> userIdProvider;

  private final Provider<RoomSessionProvider> roomSessionProvider;

  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  public ViaParameterFinderFactory(
      Provider<String> userIdProvider,
      Provider<RoomSessionProvider> roomSessionProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider) {
    this.userIdProvider = userIdProvider;
    this.roomSessionProvider = roomSessionProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
  }

  @Override
  public ViaParameterFinder get() {
    // The room session dependency is handed over as a provider, not resolved here.
    return newInstance(userIdProvider.get(), roomSessionProvider, stateEventDataSourceProvider.get());
  }

  public static ViaParameterFinderFactory create(
      Provider<String> userIdProvider,
      Provider<RoomSessionProvider> roomSessionProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider) {
    return new ViaParameterFinderFactory(userIdProvider, roomSessionProvider, stateEventDataSourceProvider);
  }

  /**
   * newInstance() takes a Provider for the room session rather than a value, so callers outside
   * Dagger must wrap an instance in a Provider to use it.
   */
  public static ViaParameterFinder newInstance(
      String userId,
      Provider<RoomSessionProvider> roomSessionProvider,
      StateEventDataSource stateEventDataSource) {
    return new ViaParameterFinder(userId, roomSessionProvider, stateEventDataSource);
  }
}
