/*
 * Builds a DefaultSearchUserTask for injection. create stores the two providers, and each get call
 * resolves them and passes the results to newInstance, which calls the task constructor.
 */
package org.gallarel.android.sdk.internal.session.user.model;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.user.UserApi;

public final class DefaultSearchUserTaskFactory implements dagger.internal.Factory<DefaultSearchUserTask> {
  private final javax.inject.Provider<UserApi> userApiProvider;

  private final javax.inject.Provider<NetworkClient> globalErrorReceiverProvider;

  public DefaultSearchUserTaskFactory(javax.inject.Provider<UserApi> userApiProvider,
      javax.inject.Provider<NetworkClient> globalErrorReceiverProvider) {
    this.userApiProvider = userApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultSearchUserTaskFactory create(javax.inject.Provider<UserApi> userApiProvider,
      javax.inject.Provider<NetworkClient> globalErrorReceiverProvider) {
    return new DefaultSearchUserTaskFactory(userApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultSearchUserTask newInstance(UserApi userApi, NetworkClient globalErrorReceiver) {
    return new DefaultSearchUserTask(userApi, globalErrorReceiver);
  }

  @Override
  public DefaultSearchUserTask get() {
    // Arguments are evaluated left to right, so userApiProvider is resolved first. If it throws,
    // the second provider is never asked and no task is built.
    return newInstance(userApiProvider.get(), globalErrorReceiverProvider.get());
  }
}
