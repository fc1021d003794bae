/*
 * Hands out RoomSingleton values built by IntentExtensions.create(), with Preconditions rejecting
 * a null result. The factory itself is shared as one lazily created instance.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rooms.RoomSingleton;

public final class RoomSingletonFactory implements Factory<RoomSingleton> {
  @Override
  public RoomSingleton get() {
    return newInstance();
  }

  public static RoomSingletonFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static RoomSingleton newInstance() {
    return Preconditions.checkNotNullFromProvides(IntentExtensions.create());
  }

  /**
   * The JVM initializes this holder class only when getInstance first touches it, so INSTANCE is
   * built once, on first use.
   */
  private static final class InstanceHolder {
    private static final RoomSingletonFactory INSTANCE = new RoomSingletonFactory();

    static RoomSingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
