/*
 * Creates a ScalarTokenStore from one ke.c_2 value each time get runs, resolving the stored
 * provider and passing the result through newInstance to the constructor.
 */
package org.gallarel.android.sdk.internal.session.widgets.token;

import dagger.internal.Factory;

public final class ScalarTokenStoreFactory implements Factory<ScalarTokenStore> {
  private final javax.inject.Provider<ke.c_2> sessionProvider;

  public ScalarTokenStoreFactory(javax.inject.Provider<ke.c_2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static ScalarTokenStoreFactory create(javax.inject.Provider<ke.c_2> sessionProvider) {
    return new ScalarTokenStoreFactory(sessionProvider);
  }

  /**
   * Builds a store directly from a value that is already resolved, with no provider involved.
   */
  public static ScalarTokenStore newInstance(ke.c_2 session) {
    return new ScalarTokenStore(session);
  }

  @Override
  public ScalarTokenStore get() {
    return newInstance(sessionProvider.get());
  }
}
