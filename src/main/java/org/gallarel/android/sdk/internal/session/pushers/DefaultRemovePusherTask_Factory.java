/*
 * Dagger factory for DefaultRemovePusherTask that takes the same three dependencies as
 * DefaultGetPushersTask_Factory: a PushersApi, a ke.c_2 and a NetworkClient. get resolves each
 * provider once per call. newInstance then hands the values to the task constructor in that order.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

public final class DefaultRemovePusherTask_Factory implements Factory<DefaultRemovePusherTask> {
  private final javax.inject.Provider<PushersApi> pushersApiProvider;

  private final javax.inject.Provider<ke.c_2> monarchyProvider;

  private final javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider;

  public DefaultRemovePusherTask_Factory(javax.inject.Provider<PushersApi> pushersApiProvider,
      javax.inject.Provider<ke.c_2> monarchyProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    this.pushersApiProvider = pushersApiProvider;
    this.monarchyProvider = monarchyProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultRemovePusherTask get() {
    // Every call yields a new task; a provider that throws stops construction.
    return newInstance(pushersApiProvider.get(), monarchyProvider.get(), networkClientProvider.get());
  }

  public static DefaultRemovePusherTask_Factory create(javax.inject.Provider<PushersApi> pushersApiProvider,
      javax.inject.Provider<ke.c_2> monarchyProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    return new DefaultRemovePusherTask_Factory(pushersApiProvider, monarchyProvider, networkClientProvider);
  }

  /**
   * Used by get, and callable directly when the dependencies are already resolved.
   */
  public static DefaultRemovePusherTask newInstance(PushersApi pushersApi, ke.c_2 monarchy,
      org.gallarel.android.sdk.internal.network.NetworkClient networkClient) {
    return new DefaultRemovePusherTask(pushersApi, monarchy, networkClient);
  }
}
