/*
 * Supplies DefaultIdentityPingTask, which takes no dependencies: create() always returns the one
 * factory held by InstanceHolder, while get() and newInstance build a new task on each call.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

public final class DefaultIdentityPingTaskFactory implements Factory<DefaultIdentityPingTask> {
  @Override
  public DefaultIdentityPingTask get() {
    return newInstance();
  }

  public static DefaultIdentityPingTaskFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultIdentityPingTask newInstance() {
    return new DefaultIdentityPingTask();
  }

  /**
   * The JVM initializes INSTANCE once, on first access to this holder class, so create() needs no
   * locking to share one factory.
   */
  private static final class InstanceHolder {
    private static final DefaultIdentityPingTaskFactory INSTANCE = new DefaultIdentityPingTaskFactory();
  }
}
