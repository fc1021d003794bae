/*
 * Builds a CallSession from an ActiveCallHandler, a CallService, the user id and a Gj.a_2 event
 * sender. get() reads the four providers in that order, and provideCallSession passes their values
 * straight to the CallSession constructor, so each call yields a new session.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

public final class CallSessionFactory implements Factory<CallSession> {
  private final javax.inject.Provider<ActiveCallHandler> handlerProvider;

  /**
   * Holds the CallService provider, whose value fills the second constructor slot, after the
   * handler.
   */
  private final javax.inject.Provider<CallService> sessionProvider;

  private final javax.inject.Provider<String> userIdProvider;

  private final javax.inject.Provider<Gj.a_2> eventSenderProvider;

  public CallSessionFactory(javax.inject.Provider<ActiveCallHandler> handlerProvider,
      javax.inject.Provider<CallService> sessionProvider, javax.inject.Provider<String> userIdProvider,
      javax.inject.Provider<Gj.a_2> eventSenderProvider) {
    this.handlerProvider = handlerProvider;
    this.sessionProvider = sessionProvider;
    this.userIdProvider = userIdProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  public static CallSessionFactory create(javax.inject.Provider<ActiveCallHandler> handlerProvider,
      javax.inject.Provider<CallService> sessionProvider, javax.inject.Provider<String> userIdProvider,
      javax.inject.Provider<Gj.a_2> eventSenderProvider) {
    return new CallSessionFactory(handlerProvider, sessionProvider, userIdProvider, eventSenderProvider);
  }

  /**
   * Static, so code that already holds the four values can build a CallSession without a factory;
   * no argument is checked before the constructor runs.
   */
  public static CallSession provideCallSession(ActiveCallHandler handler,
      CallService session, String userId, Gj.a_2 eventSender) {
    return new CallSession(handler, session, userId, eventSender);
  }

  @Override
  public CallSession get() {
    return provideCallSession(handlerProvider.get(), sessionProvider.get(), userIdProvider.get(), eventSenderProvider.get());
  }
}
