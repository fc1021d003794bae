/*
 * Provides LiveLocationShareTask objects for Dagger by pairing a SendService with a TaskQueue,
 * both read from providers when get() runs. It has the same shape as LiveLocationUpdateTaskFactory
 * and differs only in the task class it builds.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.room.send.SendService;
import org.gallarel.android.sdk.internal.session.room.send.queue.TaskQueue;

public final class LiveLocationShareTaskFactory implements Factory<LiveLocationShareTask> {
  private final javax.inject.Provider<SendService> sendServiceProvider;

  private final javax.inject.Provider<TaskQueue> taskQueueProvider;

  public LiveLocationShareTaskFactory(javax.inject.Provider<SendService> sendServiceProvider,
      javax.inject.Provider<TaskQueue> taskQueueProvider) {
    this.sendServiceProvider = sendServiceProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  public static LiveLocationShareTaskFactory create(javax.inject.Provider<SendService> sendServiceProvider,
      javax.inject.Provider<TaskQueue> taskQueueProvider) {
    return new LiveLocationShareTaskFactory(sendServiceProvider, taskQueueProvider);
  }

  /**
   * Send service first, then queue, matching the task constructor's order.
   */
  public static LiveLocationShareTask newInstance(SendService sendService, TaskQueue taskQueue) {
    return new LiveLocationShareTask(sendService, taskQueue);
  }

  @Override
  public LiveLocationShareTask get() {
    // Each call yields a new task; the factory caches neither dependency.
    return newInstance(sendServiceProvider.get(), taskQueueProvider.get());
  }
}
