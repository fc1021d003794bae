package org.gallarel.android.sdk.internal.session.call;

import org.gallarel.android.sdk.internal.session.profile.UserProfileApi;
import org.gallarel.android.sdk.internal.session.room.send.RoomSender;
import org.gallarel.android.sdk.internal.session.room.send.queue.TaskQueue;

/**
 * Builds a new CallService from seven dependencies on each get().
 */
public final class CallServiceFactory implements ne.d_2<CallService> {
  private final Ne.a_2<String> userIdProvider;

  private final Ne.a_2<RoomSender> roomSenderProvider;

  private final Ne.a_2<TaskQueue> queueProvider;

  private final Ne.a_2<Ng.d_2> dispatcherProvider;

  private final Ne.a_2<UserProfileApi> profileProvider;

  /**
   * Both userIdProvider and sessionIdProvider are Ne.a_2<String>. Swapping them anywhere in this
   * class would compile but pass the ids in the wrong slots.
   */
  private final Ne.a_2<String> sessionIdProvider;

  private final Ne.a_2<Gj.a_2> eventProviderProvider;

  public CallServiceFactory(Ne.a_2<String> userIdProvider,
      Ne.a_2<RoomSender> roomSenderProvider, Ne.a_2<TaskQueue> queueProvider,
      Ne.a_2<Ng.d_2> dispatcherProvider,
      Ne.a_2<UserProfileApi> profileProvider, Ne.a_2<String> sessionIdProvider,
      Ne.a_2<Gj.a_2> eventProviderProvider) {
    this.userIdProvider = userIdProvider;
    this.roomSenderProvider = roomSenderProvider;
    this.queueProvider = queueProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileProvider = profileProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.eventProviderProvider = eventProviderProvider;
  }

  public static CallServiceFactory create(Ne.a_2<String> userIdProvider,
      Ne.a_2<RoomSender> roomSenderProvider, Ne.a_2<TaskQueue> queueProvider,
      Ne.a_2<Ng.d_2> dispatcherProvider,
      Ne.a_2<UserProfileApi> profileProvider, Ne.a_2<String> sessionIdProvider,
      Ne.a_2<Gj.a_2> eventProviderProvider) {
    return new CallServiceFactory(userIdProvider, roomSenderProvider, queueProvider, dispatcherProvider, profileProvider, sessionIdProvider, eventProviderProvider);
  }

  public static CallService provideCallService(String userId,
      RoomSender roomSender, TaskQueue queue, Ng.d_2 dispatcher,
      UserProfileApi profile, String sessionId, Gj.a_2 eventProvider) {
    // The user id must be first and the session id sixth, exactly as the CallService constructor
    // expects.
    return new CallService(userId, roomSender, queue, dispatcher, profile, sessionId, eventProvider);
  }

  @Override
  public CallService get() {
    // All seven providers are resolved here, in declaration order.
    return provideCallService(userIdProvider.get(), roomSenderProvider.get(), queueProvider.get(), dispatcherProvider.get(), profileProvider.get(), sessionIdProvider.get(), eventProviderProvider.get());
  }
}
