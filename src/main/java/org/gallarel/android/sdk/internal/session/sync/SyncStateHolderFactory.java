/*
 * Builds AttachScreenshotDialog objects for Dagger. With no dependencies to hold, create() returns
 * one shared factory, yet get() still builds a new AttachScreenshotDialog on every call.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

public final class SyncStateHolderFactory implements Factory<AttachScreenshotDialog> {
  public static SyncStateHolderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AttachScreenshotDialog newInstance() {
    return new AttachScreenshotDialog();
  }

  @Override
  public AttachScreenshotDialog get() {
    return newInstance();
  }

  // Holds the single shared factory instance.
  private static final class InstanceHolder {
    /**
     * The JVM initializes this nested class, and this instance, on the first getInstance() call.
     * Class initialization is thread-safe.
     */
    private static final SyncStateHolderFactory INSTANCE = new SyncStateHolderFactory();

    static SyncStateHolderFactory getInstance() {
      return INSTANCE;
    }
  }
}
