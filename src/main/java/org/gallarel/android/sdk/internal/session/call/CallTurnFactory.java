/*
 * Builds a CallTurn from a CallSession, a CallService, an ActiveCallHandler and a
 * TurnServerDataSource. get() pulls one value from each of the four providers in that order, and
 * provideCallTurn passes them to a new CallTurn, so no CallTurn is shared between get() calls.
 * CallSessionFactory also takes an ActiveCallHandler and a CallService. Whether a CallTurn and the
 * CallSession it receives end up with the same ones depends on how those providers are bound.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

public final class CallTurnFactory implements Factory<CallTurn> {
  private final javax.inject.Provider<CallSession> callSessionProvider;

  private final javax.inject.Provider<CallService> sessionProvider;

  private final javax.inject.Provider<ActiveCallHandler> handlerProvider;

  private final javax.inject.Provider<TurnServerDataSource> turnServerDataSourceProvider;

  public CallTurnFactory(javax.inject.Provider<CallSession> callSessionProvider,
      javax.inject.Provider<CallService> sessionProvider, javax.inject.Provider<ActiveCallHandler> handlerProvider,
      javax.inject.Provider<TurnServerDataSource> turnServerDataSourceProvider) {
    this.callSessionProvider = callSessionProvider;
    this.sessionProvider = sessionProvider;
    this.handlerProvider = handlerProvider;
    this.turnServerDataSourceProvider = turnServerDataSourceProvider;
  }

  public static CallTurnFactory create(javax.inject.Provider<CallSession> callSessionProvider,
      javax.inject.Provider<CallService> sessionProvider, javax.inject.Provider<ActiveCallHandler> handlerProvider,
      javax.inject.Provider<TurnServerDataSource> turnServerDataSourceProvider) {
    return new CallTurnFactory(callSessionProvider, sessionProvider, handlerProvider, turnServerDataSourceProvider);
  }

  /**
   * Argument order follows the CallTurn constructor: session, service, handler, then the
   * turn-server source.
   */
  public static CallTurn provideCallTurn(CallSession callSession,
      CallService session, ActiveCallHandler handler,
      TurnServerDataSource turnServerDataSource) {
    return new CallTurn(callSession, session, handler, turnServerDataSource);
  }

  @Override
  public CallTurn get() {
    return provideCallTurn(callSessionProvider.get(), sessionProvider.get(), handlerProvider.get(), turnServerDataSourceProvider.get());
  }
}
