/*
 * Supplies DefaultIdentityRegisterTask, which takes no dependencies: create() always returns the
 * single factory held by InstanceHolder, whereas get() and newInstance construct a new task on
 * each call.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

public final class DefaultIdentityRegisterTaskFactory implements Factory<DefaultIdentityRegisterTask> {
  @Override
  public DefaultIdentityRegisterTask get() {
    return newInstance();
  }

  public static DefaultIdentityRegisterTaskFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultIdentityRegisterTask newInstance() {
    return new DefaultIdentityRegisterTask();
  }

  /**
   * Class initialization creates INSTANCE lazily and exactly once, even under concurrent calls to
   * create().
   */
  private static final class InstanceHolder {
    private static final DefaultIdentityRegisterTaskFactory INSTANCE = new DefaultIdentityRegisterTaskFactory();
  }
}
