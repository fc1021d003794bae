package org.gallarel.android.sdk.internal.session.call;

/**
 * Wraps a CallSession taken from its provider into a new CallManager on each get().
 */
public final class CallManagerFactory implements ne.d_2<CallManager> {
  private final Ne.a_2<CallSession> callSessionProvider;

  public CallManagerFactory(Ne.a_2<CallSession> callSessionProvider) {
    this.callSessionProvider = callSessionProvider;
  }

  public static CallManagerFactory create(Ne.a_2<CallSession> callSessionProvider) {
    return new CallManagerFactory(callSessionProvider);
  }

  public static CallManager provideCallManager(CallSession callSession) {
    return new CallManager(callSession);
  }

  @Override
  public CallManager get() {
    return provideCallManager(callSessionProvider.get());
  }
}
