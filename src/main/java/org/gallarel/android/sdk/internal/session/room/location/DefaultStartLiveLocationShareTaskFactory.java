/*
 * Creates DefaultStartLiveLocationShareTask objects through Dagger's Factory. Each get() combines
 * a room id String, a Gj.a_2 value and a RoomStateService, pulling each from its provider at that
 * moment.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.room.state.RoomStateService;

public final class DefaultStartLiveLocationShareTaskFactory implements Factory<DefaultStartLiveLocationShareTask> {
  /**
   * The room id arrives through a Provider<String>. Which string is delivered is decided by the
   * binding that supplies it, not by this class.
   */
  private final javax.inject.Provider<String> roomIdProvider;

  private final javax.inject.Provider<Gj.a_2> sourceProvider;

  private final javax.inject.Provider<RoomStateService> stateServiceProvider;

  public DefaultStartLiveLocationShareTaskFactory(javax.inject.Provider<String> roomIdProvider,
      javax.inject.Provider<Gj.a_2> sourceProvider, javax.inject.Provider<RoomStateService> stateServiceProvider) {
    this.roomIdProvider = roomIdProvider;
    this.sourceProvider = sourceProvider;
    this.stateServiceProvider = stateServiceProvider;
  }

  public static DefaultStartLiveLocationShareTaskFactory create(javax.inject.Provider<String> roomIdProvider,
      javax.inject.Provider<Gj.a_2> sourceProvider, javax.inject.Provider<RoomStateService> stateServiceProvider) {
    return new DefaultStartLiveLocationShareTaskFactory(roomIdProvider, sourceProvider, stateServiceProvider);
  }

  /**
   * Parameter order matches the task constructor: room id, then the Gj.a_2 value, then the state
   * service.
   */
  public static DefaultStartLiveLocationShareTask newInstance(String roomId, Gj.a_2 source,
      RoomStateService stateService) {
    return new DefaultStartLiveLocationShareTask(roomId, source, stateService);
  }

  @Override
  public DefaultStartLiveLocationShareTask get() {
    // A new task per call; the room id is read again each time rather than fixed when the factory
    // is created.
    return newInstance(roomIdProvider.get(), sourceProvider.get(), stateServiceProvider.get());
  }
}
