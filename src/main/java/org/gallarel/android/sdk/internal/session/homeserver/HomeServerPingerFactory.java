/*
 * Provides HomeServerPinger objects built from a TaskExecutor and a HomeServerApi. get() pulls
 * both values from their providers on each call, and newInstance calls the constructor with them
 * in that order. The HomeServerApi is the same type that HomeServerApiFactory yields through its
 * null check.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class HomeServerPingerFactory implements Factory<HomeServerPinger> {
  private final Provider<TaskExecutor> taskExecutor;

  private final Provider<HomeServerApi> homeServerApi;

  public HomeServerPingerFactory(Provider<TaskExecutor> taskExecutor,
      Provider<HomeServerApi> homeServerApi) {
    this.taskExecutor = taskExecutor;
    this.homeServerApi = homeServerApi;
  }

  @Override
  public HomeServerPinger get() {
    // Both providers are read on every call, so each pinger receives whatever instances their
    // scoping gives, and a new pinger is built each time.
    return newInstance(taskExecutor.get(), homeServerApi.get());
  }

  public static HomeServerPingerFactory create(Provider<TaskExecutor> taskExecutor,
      Provider<HomeServerApi> homeServerApi) {
    return new HomeServerPingerFactory(taskExecutor, homeServerApi);
  }

  public static HomeServerPinger newInstance(TaskExecutor taskExecutor,
      HomeServerApi homeServerApi) {
    return new HomeServerPinger(taskExecutor, homeServerApi);
  }
}
