/*
 * Supplies SendHelper to the injection graph. get builds a new, dependency-free SendHelper each
 * time, and create returns the single factory held in InstanceHolder.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.internal.Factory;

public final class SendHelperProvider implements Factory<SendHelper> {
  @Override
  public SendHelper get() {
    return newInstance();
  }

  public static SendHelperProvider create() {
    return InstanceHolder.instance();
  }

  public static SendHelper newInstance() {
    return new SendHelper();
  }

  // Holds the single shared factory, created on first use.
  private static final class InstanceHolder {
    /**
     * The JVM initializes this lazily and thread-safely on the first call to instance.
     */
    private static final SendHelperProvider INSTANCE = new SendHelperProvider();

    static SendHelperProvider instance() {
      return INSTANCE;
    }
  }
}
