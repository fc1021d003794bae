/*
 * Creates a new SessionStateHolder on every get() through newInstance, while the factory itself is
 * one shared instance held lazily by InstanceHolder.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

public final class SessionStateFactory implements Factory<SessionStateHolder> {
  public static SessionStateFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static SessionStateHolder newInstance() {
    return new SessionStateHolder();
  }

  @Override
  public SessionStateHolder get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on the first getInstance call, when the JVM loads InstanceHolder.
     */
    private static final SessionStateFactory INSTANCE = new SessionStateFactory();

    static SessionStateFactory getInstance() {
      return INSTANCE;
    }
  }
}
