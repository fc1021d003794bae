/*
 * Provides LiveLocationUpdateTask objects for Dagger from a SendService provider and a TaskQueue
 * provider. Both are read on each get() and passed to newInstance, which calls the task
 * constructor.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.room.send.SendService;
import org.gallarel.android.sdk.internal.session.room.send.queue.TaskQueue;

public final class LiveLocationUpdateTaskFactory implements Factory<LiveLocationUpdateTask> {
  private final javax.inject.Provider<SendService> sendServiceProvider;

  private final javax.inject.Provider<TaskQueue> taskQueueProvider;

  public LiveLocationUpdateTaskFactory(javax.inject.Provider<SendService> sendServiceProvider,
      javax.inject.Provider<TaskQueue> taskQueueProvider) {
    this.sendServiceProvider = sendServiceProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  public static LiveLocationUpdateTaskFactory create(javax.inject.Provider<SendService> sendServiceProvider,
      javax.inject.Provider<TaskQueue> taskQueueProvider) {
    return new LiveLocationUpdateTaskFactory(sendServiceProvider, taskQueueProvider);
  }

  /**
   * Argument order follows the task constructor: send service, then task queue.
   */
  public static LiveLocationUpdateTask newInstance(SendService sendService, TaskQueue taskQueue) {
    return new LiveLocationUpdateTask(sendService, taskQueue);
  }

  @Override
  public LiveLocationUpdateTask get() {
    // A new task is built on each call from fresh provider lookups.
    return newInstance(sendServiceProvider.get(), taskQueueProvider.get());
  }
}
