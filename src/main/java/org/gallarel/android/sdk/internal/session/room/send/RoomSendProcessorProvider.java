/*
 * Supplies EventSendSettings to the injection graph. Each get constructs a new instance with no
 * dependencies, and create always returns the one shared factory.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.internal.Factory;

public final class RoomSendProcessorProvider implements Factory<EventSendSettings> {
  @Override
  public EventSendSettings get() {
    return newInstance();
  }

  public static RoomSendProcessorProvider create() {
    return InstanceHolder.instance();
  }

  public static EventSendSettings newInstance() {
    return new EventSendSettings();
  }

  // Holds the single shared factory, created on first use.
  private static final class InstanceHolder {
    /**
     * Class initialization runs once, when instance is first called, and the JVM makes it
     * thread-safe without locks.
     */
    private static final RoomSendProcessorProvider INSTANCE = new RoomSendProcessorProvider();

    static RoomSendProcessorProvider instance() {
      return INSTANCE;
    }
  }
}
