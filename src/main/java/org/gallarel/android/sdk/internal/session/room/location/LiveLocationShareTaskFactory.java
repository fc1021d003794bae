package org.gallarel.android.sdk.internal.session.room.location;

import org.gallarel.android.sdk.internal.session.room.send.SendService;
import org.gallarel.android.sdk.internal.session.room.send.queue.TaskQueue;

/**
 * Returns a new LiveLocationShareTask per get() call; both dependencies are resolved at that time,
 * send service first, then task queue.
 */
public final class LiveLocationShareTaskFactory implements ne.d_2<LiveLocationShareTask> {
  private final Ne.a_2<SendService> sendServiceProvider;

  private final Ne.a_2<TaskQueue> taskQueueProvider;

  public LiveLocationShareTaskFactory(Ne.a_2<SendService> sendServiceProvider,
      Ne.a_2<TaskQueue> taskQueueProvider) {
    this.sendServiceProvider = sendServiceProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  public static LiveLocationShareTaskFactory create(Ne.a_2<SendService> sendServiceProvider,
      Ne.a_2<TaskQueue> taskQueueProvider) {
    return new LiveLocationShareTaskFactory(sendServiceProvider, taskQueueProvider);
  }

  public static LiveLocationShareTask newInstance(SendService sendService, TaskQueue taskQueue) {
    return new LiveLocationShareTask(sendService, taskQueue);
  }

  @Override
  public LiveLocationShareTask get() {
    return newInstance(sendServiceProvider.get(), taskQueueProvider.get());
  }
}
