/*
 * Assembles a CallService from seven injected values: the user id, room sender, task queue, an
 * Ng.d_2, a user profile API, the session id and a Gj.a_2. The constructor and create store one
 * provider per value. get() reads all seven in that fixed order, since Java evaluates arguments
 * left to right, and provideCallService passes them by position to the CallService constructor.
 * Each get() therefore makes a new CallService.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.profile.UserProfileApi;
import org.gallarel.android.sdk.internal.session.room.send.RoomSender;
import org.gallarel.android.sdk.internal.session.room.send.queue.TaskQueue;

public final class CallServiceFactory implements Factory<CallService> {
  private final javax.inject.Provider<String> userIdProvider;

  private final javax.inject.Provider<RoomSender> roomSenderProvider;

  private final javax.inject.Provider<TaskQueue> queueProvider;

  private final javax.inject.Provider<Ng.d_2> dispatcherProvider;

  private final javax.inject.Provider<UserProfileApi> profileProvider;

  /**
   * Both userIdProvider and sessionIdProvider are javax.inject.Provider<String>. Swapping them anywhere in this
   * class would compile but pass the ids in the wrong slots.
   */
  private final javax.inject.Provider<String> sessionIdProvider;

  private final javax.inject.Provider<Gj.a_2> eventProviderProvider;

  public CallServiceFactory(javax.inject.Provider<String> userIdProvider,
      javax.inject.Provider<RoomSender> roomSenderProvider, javax.inject.Provider<TaskQueue> queueProvider,
      javax.inject.Provider<Ng.d_2> dispatcherProvider,
      javax.inject.Provider<UserProfileApi> profileProvider, javax.inject.Provider<String> sessionIdProvider,
      javax.inject.Provider<Gj.a_2> eventProviderProvider) {
    this.userIdProvider = userIdProvider;
    this.roomSenderProvider = roomSenderProvider;
    this.queueProvider = queueProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileProvider = profileProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.eventProviderProvider = eventProviderProvider;
  }

  public static CallServiceFactory create(javax.inject.Provider<String> userIdProvider,
      javax.inject.Provider<RoomSender> roomSenderProvider, javax.inject.Provider<TaskQueue> queueProvider,
      javax.inject.Provider<Ng.d_2> dispatcherProvider,
      javax.inject.Provider<UserProfileApi> profileProvider, javax.inject.Provider<String> sessionIdProvider,
      javax.inject.Provider<Gj.a_2> eventProviderProvider) {
    return new CallServiceFactory(userIdProvider, roomSenderProvider, queueProvider, dispatcherProvider, profileProvider, sessionIdProvider, eventProviderProvider);
  }

  /**
   * All seven arguments go through unchanged and in the same positions. The factory adds no
   * checks, so a null from any provider reaches the CallService constructor as it is.
   */
  public static CallService provideCallService(String userId,
      RoomSender roomSender, TaskQueue queue, Ng.d_2 dispatcher,
      UserProfileApi profile, String sessionId, Gj.a_2 eventProvider) {
    return new CallService(userId, roomSender, queue, dispatcher, profile, sessionId, eventProvider);
  }

  @Override
  public CallService get() {
    // The provider reads run in argument order: a provider with side effects sees userIdProvider
    // queried first and eventProviderProvider last, with sessionIdProvider sixth.
    return provideCallService(userIdProvider.get(), roomSenderProvider.get(), queueProvider.get(), dispatcherProvider.get(), profileProvider.get(), sessionIdProvider.get(), eventProviderProvider.get());
  }
}
