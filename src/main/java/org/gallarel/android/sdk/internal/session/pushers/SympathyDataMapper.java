/*
 * Dagger factory that yields DefaultAddPusherTask objects from a PushersApi, a ke.c_2, a
 * ConnectionPoolProvider and a NetworkClient. CommentItemBinding feeds the same four dependencies
 * to DefaultTogglePusherTask. The providers stay unresolved until get, which pulls a value from
 * each in declaration order and passes them through newInstance to the task constructor.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

public final class SympathyDataMapper implements Factory<DefaultAddPusherTask> {
  private final javax.inject.Provider<PushersApi> pushersApiProvider;

  private final javax.inject.Provider<ke.c_2> monarchyProvider;

  private final javax.inject.Provider<org.gallarel.android.sdk.internal.network.ConnectionPoolProvider> connectionPoolProvider;

  private final javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider;

  public SympathyDataMapper(javax.inject.Provider<PushersApi> pushersApiProvider,
      javax.inject.Provider<ke.c_2> monarchyProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.ConnectionPoolProvider> connectionPoolProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    this.pushersApiProvider = pushersApiProvider;
    this.monarchyProvider = monarchyProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultAddPusherTask get() {
    // Each call creates a new task; whether the dependencies are shared between tasks is set by
    // how each provider is scoped.
    return newInstance(pushersApiProvider.get(), monarchyProvider.get(), connectionPoolProvider.get(), networkClientProvider.get());
  }

  public static SympathyDataMapper create(javax.inject.Provider<PushersApi> pushersApiProvider,
      javax.inject.Provider<ke.c_2> monarchyProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.ConnectionPoolProvider> connectionPoolProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    return new SympathyDataMapper(pushersApiProvider, monarchyProvider, connectionPoolProvider, networkClientProvider);
  }

  /**
   * Callable directly with resolved values; the argument order must match the DefaultAddPusherTask
   * constructor.
   */
  public static DefaultAddPusherTask newInstance(PushersApi pushersApi, ke.c_2 monarchy,
      org.gallarel.android.sdk.internal.network.ConnectionPoolProvider connectionPoolProvider,
      org.gallarel.android.sdk.internal.network.NetworkClient networkClient) {
    return new DefaultAddPusherTask(pushersApi, monarchy, connectionPoolProvider, networkClient);
  }
}
