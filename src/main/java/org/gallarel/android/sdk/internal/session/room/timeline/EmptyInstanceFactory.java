/*
 * Dagger factory for TimelineEventTracker, which needs no dependencies. create always returns one
 * shared factory, while each get() builds a new tracker.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

public final class EmptyInstanceFactory implements dagger.internal.Factory<TimelineEventTracker> {
  @Override
  public TimelineEventTracker get() {
    return newInstance();
  }

  public static EmptyInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimelineEventTracker newInstance() {
    return new TimelineEventTracker();
  }

  // Lazily initialised shared factory instance
  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which happens inside create.
     */
    private static final EmptyInstanceFactory INSTANCE = new EmptyInstanceFactory();
  }
}
