package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts TimelineTaskFactory to TimelineTask.Factory so callers only need a room id.
 */
public final class TimelineTaskFactoryProvider implements TimelineTask.Factory {
  private final TimelineTaskFactory timelineTaskFactory;

  TimelineTaskFactoryProvider(TimelineTaskFactory timelineTaskFactory) {
    this.timelineTaskFactory = timelineTaskFactory;
  }

  @Override
  public TimelineTask create(String roomId) {
    return timelineTaskFactory.createTask(roomId);
  }

  /**
   * The adapter is created once and wrapped by InstanceFactory.create, so every get() returns that same factory.
   */
  public static Provider<TimelineTask.Factory> provide(TimelineTaskFactory timelineTaskFactory) {
    return InstanceFactory.create(new TimelineTaskFactoryProvider(timelineTaskFactory));
  }
}
