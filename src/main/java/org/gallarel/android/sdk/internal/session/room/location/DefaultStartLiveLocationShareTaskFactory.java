package org.gallarel.android.sdk.internal.session.room.location;

import org.gallarel.android.sdk.internal.session.room.state.RoomStateService;

/**
 * Builds a DefaultStartLiveLocationShareTask from an injected room id, so the task is bound to the
 * room the provider supplies, not to one chosen by a caller.
 */
public final class DefaultStartLiveLocationShareTaskFactory implements ne.d_2<DefaultStartLiveLocationShareTask> {
  private final Ne.a_2<String> roomIdProvider;

  private final Ne.a_2<Gj.a_2> sourceProvider;

  private final Ne.a_2<RoomStateService> stateServiceProvider;

  public DefaultStartLiveLocationShareTaskFactory(Ne.a_2<String> roomIdProvider,
      Ne.a_2<Gj.a_2> sourceProvider, Ne.a_2<RoomStateService> stateServiceProvider) {
    this.roomIdProvider = roomIdProvider;
    this.sourceProvider = sourceProvider;
    this.stateServiceProvider = stateServiceProvider;
  }

  public static DefaultStartLiveLocationShareTaskFactory create(Ne.a_2<String> roomIdProvider,
      Ne.a_2<Gj.a_2> sourceProvider, Ne.a_2<RoomStateService> stateServiceProvider) {
    return new DefaultStartLiveLocationShareTaskFactory(roomIdProvider, sourceProvider, stateServiceProvider);
  }

  public static DefaultStartLiveLocationShareTask newInstance(String roomId, Gj.a_2 source,
      RoomStateService stateService) {
    return new DefaultStartLiveLocationShareTask(roomId, source, stateService);
  }

  @Override
  public DefaultStartLiveLocationShareTask get() {
    // The room id, source and state service are all resolved freshly on every call, in constructor
    // order.
    return newInstance(roomIdProvider.get(), sourceProvider.get(), stateServiceProvider.get());
  }
}
