/*
 * Produces DefaultRedactLiveLocationShareTask objects for Dagger from three providers: a
 * RealmConfiguration, a SendService and a TaskQueue. get() reads each provider in that order and
 * passes the results to newInstance, which calls the task constructor directly.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.session.room.send.SendService;
import org.gallarel.android.sdk.internal.session.room.send.queue.TaskQueue;

public final class DefaultRedactLiveLocationShareTaskFactory implements Factory<DefaultRedactLiveLocationShareTask> {
  /**
   * The provider yields a RealmConfiguration, and that configuration object is what newInstance
   * receives in its realm parameter.
   */
  private final javax.inject.Provider<RealmConfiguration> realmProvider;

  private final javax.inject.Provider<SendService> sendServiceProvider;

  private final javax.inject.Provider<TaskQueue> taskQueueProvider;

  public DefaultRedactLiveLocationShareTaskFactory(javax.inject.Provider<RealmConfiguration> realmProvider,
      javax.inject.Provider<SendService> sendServiceProvider, javax.inject.Provider<TaskQueue> taskQueueProvider) {
    this.realmProvider = realmProvider;
    this.sendServiceProvider = sendServiceProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  public static DefaultRedactLiveLocationShareTaskFactory create(javax.inject.Provider<RealmConfiguration> realmProvider,
      javax.inject.Provider<SendService> sendServiceProvider, javax.inject.Provider<TaskQueue> taskQueueProvider) {
    return new DefaultRedactLiveLocationShareTaskFactory(realmProvider, sendServiceProvider, taskQueueProvider);
  }

  /**
   * The three parameter types differ, so the compiler rejects an argument order that does not
   * match the task constructor.
   */
  public static DefaultRedactLiveLocationShareTask newInstance(RealmConfiguration realm, SendService sendService,
      TaskQueue taskQueue) {
    return new DefaultRedactLiveLocationShareTask(realm, sendService, taskQueue);
  }

  @Override
  public DefaultRedactLiveLocationShareTask get() {
    // Each call builds a new task, and the factory caches none of the three values.
    return newInstance(realmProvider.get(), sendServiceProvider.get(), taskQueueProvider.get());
  }
}
