package org.gallarel.android.sdk.internal.session.call;

/**
 * Each CallTurn gets its own fresh resolution of all four providers, including a CallSession that
 * may be newly built.
 */
public final class CallTurnFactory implements ne.d_2<CallTurn> {
  private final Ne.a_2<CallSession> callSessionProvider;

  private final Ne.a_2<CallService> sessionProvider;

  private final Ne.a_2<ActiveCallHandler> handlerProvider;

  private final Ne.a_2<TurnServerDataSource> turnServerDataSourceProvider;

  public CallTurnFactory(Ne.a_2<CallSession> callSessionProvider,
      Ne.a_2<CallService> sessionProvider, Ne.a_2<ActiveCallHandler> handlerProvider,
      Ne.a_2<TurnServerDataSource> turnServerDataSourceProvider) {
    this.callSessionProvider = callSessionProvider;
    this.sessionProvider = sessionProvider;
    this.handlerProvider = handlerProvider;
    this.turnServerDataSourceProvider = turnServerDataSourceProvider;
  }

  public static CallTurnFactory create(Ne.a_2<CallSession> callSessionProvider,
      Ne.a_2<CallService> sessionProvider, Ne.a_2<ActiveCallHandler> handlerProvider,
      Ne.a_2<TurnServerDataSource> turnServerDataSourceProvider) {
    return new CallTurnFactory(callSessionProvider, sessionProvider, handlerProvider, turnServerDataSourceProvider);
  }

  public static CallTurn provideCallTurn(CallSession callSession,
      CallService session, ActiveCallHandler handler,
      TurnServerDataSource turnServerDataSource) {
    // Order is call session, service, handler, data source. All four types differ, so a mismatch
    // would not compile.
    return new CallTurn(callSession, session, handler, turnServerDataSource);
  }

  @Override
  public CallTurn get() {
    return provideCallTurn(callSessionProvider.get(), sessionProvider.get(), handlerProvider.get(), turnServerDataSourceProvider.get());
  }
}
