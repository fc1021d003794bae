/*
 * Produces DefaultLeaveRoomTask instances from five providers: the room API, the network client,
 * state events, room summaries and the membership events cache. The factory only stores the
 * providers. get() resolves each one and forwards the results through newInstance to the task
 * constructor, so every call returns a new task. newInstance can also be called directly with
 * ready objects, which skips the providers entirely.
 */
package org.gallarel.android.sdk.internal.session.room.membership.leaving;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.membership.MembershipEventsCache;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class LeaveRoomTaskFactory implements Factory<DefaultLeaveRoomTask> {
  private final Provider<RoomAPI> roomProvider;

  private final Provider<NetworkClient> networkClientProvider;

  /**
   * Supplies the StateEventDataSource passed to the task as its third argument.
   */
  private final Provider<StateEventDataSource> stateEventSourceProvider;

  /**
   * Supplies the RoomSummaryDataSource passed as the fourth argument.
   */
  private final Provider<RoomSummaryDataSource> roomSummarySourceProvider;

  private final Provider<MembershipEventsCache> membershipProvider;

  public LeaveRoomTaskFactory(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<StateEventDataSource> stateEventSourceProvider,
      Provider<RoomSummaryDataSource> roomSummarySourceProvider,
      Provider<MembershipEventsCache> membershipProvider) {
    this.roomProvider = roomProvider;
    this.networkClientProvider = networkClientProvider;
    this.stateEventSourceProvider = stateEventSourceProvider;
    this.roomSummarySourceProvider = roomSummarySourceProvider;
    this.membershipProvider = membershipProvider;
  }

  public static LeaveRoomTaskFactory create(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<StateEventDataSource> stateEventSourceProvider,
      Provider<RoomSummaryDataSource> roomSummarySourceProvider,
      Provider<MembershipEventsCache> membershipProvider) {
    return new LeaveRoomTaskFactory(roomProvider, networkClientProvider, stateEventSourceProvider, roomSummarySourceProvider, membershipProvider);
  }

  /**
   * The parameter order here, and the order in get(), must track the task constructor.
   */
  public static DefaultLeaveRoomTask newInstance(RoomAPI roomAPI,
      NetworkClient networkClient, StateEventDataSource stateEventDataSource,
      RoomSummaryDataSource roomSummaryDataSource, MembershipEventsCache membershipEventsCache) {
    return new DefaultLeaveRoomTask(roomAPI, networkClient, stateEventDataSource, roomSummaryDataSource, membershipEventsCache);
  }

  @Override
  public DefaultLeaveRoomTask get() {
    // No provider result is checked here. Whatever each get() returns, null included, goes on to
    // the task constructor unchanged.
    return newInstance(roomProvider.get(), networkClientProvider.get(), stateEventSourceProvider.get(), roomSummarySourceProvider.get(), membershipProvider.get());
  }
}
