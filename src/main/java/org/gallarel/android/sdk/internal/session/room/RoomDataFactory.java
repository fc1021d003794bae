/*
 * Assembles a RoomDataSource by taking one value from each of nine injected providers and passing
 * them, in a fixed order, to its constructor. The constructor and create only store the providers
 * and resolve none of them, so nothing downstream is built until get() runs. get() then asks every
 * provider for a value and hands the results to newInstance, which callers that already hold the
 * values can also use directly.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.room.aggregation.livelocation.LiveLocationProcessor;
import org.gallarel.android.sdk.internal.session.room.aggregation.poll.PollProcessor;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;

/**
 * Builds a RoomDataSource from nine providers. roomIdProvider and userIdProvider have the same
 * type, javax.inject.Provider<String>, so only their position tells them apart.
 */
public final class RoomDataFactory implements Factory<RoomDataSource> {
  private final javax.inject.Provider<String> roomIdProvider;

  private final javax.inject.Provider<StateEventDataSource> stateDataSourceProvider;

  private final javax.inject.Provider<String> userIdProvider;

  private final javax.inject.Provider<ti.a_2> clockProvider;

  private final javax.inject.Provider<LiveLocationProcessor> liveLocationProvider;

  private final javax.inject.Provider<PollProcessor> pollProvider;

  private final javax.inject.Provider<oj.a_2> eventProvider;

  private final javax.inject.Provider<PushersWorker> roomProvider;

  private final javax.inject.Provider<Gj.a_2> timelineProvider;

  public RoomDataFactory(javax.inject.Provider<String> roomIdProvider,
      javax.inject.Provider<StateEventDataSource> stateDataSourceProvider,
      javax.inject.Provider<String> userIdProvider,
      javax.inject.Provider<ti.a_2> clockProvider,
      javax.inject.Provider<LiveLocationProcessor> liveLocationProvider,
      javax.inject.Provider<PollProcessor> pollProvider,
      javax.inject.Provider<oj.a_2> eventProvider,
      javax.inject.Provider<PushersWorker> roomProvider,
      javax.inject.Provider<Gj.a_2> timelineProvider) {
    // The providers are stored as given with no null check, so a missing provider only shows up as
    // an exception when get() calls it.
    this.roomIdProvider = roomIdProvider;
    this.stateDataSourceProvider = stateDataSourceProvider;
    this.userIdProvider = userIdProvider;
    this.clockProvider = clockProvider;
    this.liveLocationProvider = liveLocationProvider;
    this.pollProvider = pollProvider;
    this.eventProvider = eventProvider;
    this.roomProvider = roomProvider;
    this.timelineProvider = timelineProvider;
  }

  public static RoomDataFactory create(javax.inject.Provider<String> roomIdProvider,
      javax.inject.Provider<StateEventDataSource> stateDataSourceProvider,
      javax.inject.Provider<String> userIdProvider,
      javax.inject.Provider<ti.a_2> clockProvider,
      javax.inject.Provider<LiveLocationProcessor> liveLocationProvider,
      javax.inject.Provider<PollProcessor> pollProvider,
      javax.inject.Provider<oj.a_2> eventProvider,
      javax.inject.Provider<PushersWorker> roomProvider,
      javax.inject.Provider<Gj.a_2> timelineProvider) {
    // Forwards the providers unchanged; no provider is asked for a value here.
    return new RoomDataFactory(roomIdProvider, stateDataSourceProvider, userIdProvider, clockProvider, liveLocationProvider, pollProvider, eventProvider, roomProvider, timelineProvider);
  }

  /**
   * Passes its arguments to the RoomDataSource constructor in the order received, so the room id
   * must come first and the user id third, and a swapped pair of Strings would still compile.
   */
  public static RoomDataSource newInstance(String roomId, StateEventDataSource stateDataSource,
      String userId, ti.a_2 clock, LiveLocationProcessor liveLocationProcessor,
      PollProcessor pollProcessor, oj.a_2 event,
      PushersWorker room, Gj.a_2 timeline) {
    return new RoomDataSource(roomId, stateDataSource, userId, clock, liveLocationProcessor, pollProcessor, event, room, timeline);
  }

  @Override
  public RoomDataSource get() {
    // Java evaluates these arguments left to right, so roomIdProvider is resolved first and
    // timelineProvider last. If any provider throws, the later ones are never called and no
    // RoomDataSource is built. Each call resolves all nine providers again.
    return newInstance(roomIdProvider.get(), stateDataSourceProvider.get(), userIdProvider.get(), clockProvider.get(), liveLocationProvider.get(), pollProvider.get(), eventProvider.get(), roomProvider.get(), timelineProvider.get());
  }
}
