/*
 * Dagger factory that yields DefaultTogglePusherTask instances built from a PushersApi, a ke.c_2,
 * a ConnectionPoolProvider and a NetworkClient. The four providers are stored at construction,
 * resolved together in get, and passed in order through newInstance to the task constructor.
 * SympathyDataMapper uses the same set of dependencies for DefaultAddPusherTask.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

public final class CommentItemBinding implements Factory<DefaultTogglePusherTask> {
  private final javax.inject.Provider<PushersApi> pushersApiProvider;

  private final javax.inject.Provider<ke.c_2> monarchyProvider;

  /**
   * This field is a javax.inject.Provider of a ConnectionPoolProvider. get resolves it to the
   * ConnectionPoolProvider object itself and passes that object on without calling it.
   */
  private final javax.inject.Provider<org.gallarel.android.sdk.internal.network.ConnectionPoolProvider> connectionPoolProvider;

  private final javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider;

  public CommentItemBinding(javax.inject.Provider<PushersApi> pushersApiProvider,
      javax.inject.Provider<ke.c_2> monarchyProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.ConnectionPoolProvider> connectionPoolProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    this.pushersApiProvider = pushersApiProvider;
    this.monarchyProvider = monarchyProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultTogglePusherTask get() {
    // A new task object is made on every call; whether the four dependencies are shared between
    // tasks depends only on how their providers are scoped.
    return newInstance(pushersApiProvider.get(), monarchyProvider.get(), connectionPoolProvider.get(), networkClientProvider.get());
  }

  public static CommentItemBinding create(javax.inject.Provider<PushersApi> pushersApiProvider,
      javax.inject.Provider<ke.c_2> monarchyProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.ConnectionPoolProvider> connectionPoolProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    return new CommentItemBinding(pushersApiProvider, monarchyProvider, connectionPoolProvider, networkClientProvider);
  }

  public static DefaultTogglePusherTask newInstance(PushersApi pushersApi, ke.c_2 monarchy,
      org.gallarel.android.sdk.internal.network.ConnectionPoolProvider connectionPoolProvider,
      org.gallarel.android.sdk.internal.network.NetworkClient networkClient) {
    return new DefaultTogglePusherTask(pushersApi, monarchy, connectionPoolProvider, networkClient);
  }
}
