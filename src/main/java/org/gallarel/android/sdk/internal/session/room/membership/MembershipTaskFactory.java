/*
 * Creates MembershipRoomTask objects for Dagger from four providers: an Ng.d_2 value, an fj.a_2
 * value, a Clock and a room id String. Each get() reads all four in that order and passes them to
 * newInstance, which calls the task constructor. The factory keeps only providers, so every task
 * gets values looked up when it is built.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.util.Clock;

public final class MembershipTaskFactory implements Factory<MembershipRoomTask> {
  private final javax.inject.Provider<Ng.d_2> eventBusProvider;

  /**
   * Its value goes to the token parameter of newInstance, in second position.
   */
  private final javax.inject.Provider<fj.a_2> tokenProvider;

  private final javax.inject.Provider<Clock> clockProvider;

  private final javax.inject.Provider<String> roomIdProvider;

  public MembershipTaskFactory(javax.inject.Provider<Ng.d_2> eventBusProvider,
      javax.inject.Provider<fj.a_2> tokenProvider, javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<String> roomIdProvider) {
    this.eventBusProvider = eventBusProvider;
    this.tokenProvider = tokenProvider;
    this.clockProvider = clockProvider;
    this.roomIdProvider = roomIdProvider;
  }

  public static MembershipTaskFactory create(javax.inject.Provider<Ng.d_2> eventBusProvider,
      javax.inject.Provider<fj.a_2> tokenProvider, javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<String> roomIdProvider) {
    return new MembershipTaskFactory(eventBusProvider, tokenProvider, clockProvider, roomIdProvider);
  }

  /**
   * roomId is the only String and comes last; the other three declared types differ, so a
   * misordered call fails to compile.
   */
  public static MembershipRoomTask newInstance(Ng.d_2 eventBus, fj.a_2 token,
      Clock clock, String roomId) {
    return new MembershipRoomTask(eventBus, token, clock, roomId);
  }

  @Override
  public MembershipRoomTask get() {
    // Four lookups per call, giving one new task each time.
    return newInstance(eventBusProvider.get(), tokenProvider.get(), clockProvider.get(), roomIdProvider.get());
  }
}
