/*
 * Builds a CacheExecutor from a SessionCache and a TaskExecutor. get() takes one value from each
 * provider and passes them to provideCacheExecutor, which constructs a new executor, so no
 * CacheExecutor is reused across get() calls.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class CacheExecutorFactory implements Factory<CacheExecutor> {
  private final javax.inject.Provider<SessionCache> cacheProvider;

  private final javax.inject.Provider<TaskExecutor> taskExecutorProvider;

  public CacheExecutorFactory(javax.inject.Provider<SessionCache> cacheProvider,
      javax.inject.Provider<TaskExecutor> taskExecutorProvider) {
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  public static CacheExecutorFactory create(javax.inject.Provider<SessionCache> cacheProvider,
      javax.inject.Provider<TaskExecutor> taskExecutorProvider) {
    return new CacheExecutorFactory(cacheProvider, taskExecutorProvider);
  }

  /**
   * The cache comes first and the task executor second, the same order as the CacheExecutor
   * constructor.
   */
  public static CacheExecutor provideCacheExecutor(SessionCache cache, TaskExecutor taskExecutor) {
    return new CacheExecutor(cache, taskExecutor);
  }

  @Override
  public CacheExecutor get() {
    return provideCacheExecutor(cacheProvider.get(), taskExecutorProvider.get());
  }
}
