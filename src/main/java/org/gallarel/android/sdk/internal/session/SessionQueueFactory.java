/*
 * Creates a new SessionState on every get() through newInstance, while the factory itself is a
 * single shared instance held lazily by InstanceHolder.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

public final class SessionQueueFactory implements Factory<SessionState> {
  public static SessionQueueFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static SessionState newInstance() {
    return new SessionState();
  }

  @Override
  public SessionState get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the first getInstance call triggers.
     */
    private static final SessionQueueFactory INSTANCE = new SessionQueueFactory();

    static SessionQueueFactory getInstance() {
      return INSTANCE;
    }
  }
}
