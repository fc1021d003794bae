package org.gallarel.android.sdk.internal.session.room.location;

import org.gallarel.android.sdk.internal.session.room.send.SendService;
import org.gallarel.android.sdk.internal.session.room.send.queue.TaskQueue;

/**
 * Returns a new LiveLocationUpdateTask per get() call; it takes the same two dependencies, in the
 * same order, as the share task factory.
 */
public final class LiveLocationUpdateTaskFactory implements ne.d_2<LiveLocationUpdateTask> {
  private final Ne.a_2<SendService> sendServiceProvider;

  private final Ne.a_2<TaskQueue> taskQueueProvider;

  public LiveLocationUpdateTaskFactory(Ne.a_2<SendService> sendServiceProvider,
      Ne.a_2<TaskQueue> taskQueueProvider) {
    this.sendServiceProvider = sendServiceProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  public static LiveLocationUpdateTaskFactory create(Ne.a_2<SendService> sendServiceProvider,
      Ne.a_2<TaskQueue> taskQueueProvider) {
    return new LiveLocationUpdateTaskFactory(sendServiceProvider, taskQueueProvider);
  }

  public static LiveLocationUpdateTask newInstance(SendService sendService, TaskQueue taskQueue) {
    return new LiveLocationUpdateTask(sendService, taskQueue);
  }

  @Override
  public LiveLocationUpdateTask get() {
    return newInstance(sendServiceProvider.get(), taskQueueProvider.get());
  }
}
