/*
 * Builds a new CallManager around a CallSession on each get(), taking the session from its
 * provider at that moment. Whether several managers share one session depends on how the
 * CallSession provider is bound.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

public final class CallManagerFactory implements Factory<CallManager> {
  private final javax.inject.Provider<CallSession> callSessionProvider;

  public CallManagerFactory(javax.inject.Provider<CallSession> callSessionProvider) {
    this.callSessionProvider = callSessionProvider;
  }

  public static CallManagerFactory create(javax.inject.Provider<CallSession> callSessionProvider) {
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
