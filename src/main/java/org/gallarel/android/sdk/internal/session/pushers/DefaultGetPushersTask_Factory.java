/*
 * Dagger factory for DefaultGetPushersTask that combines a PushersApi, a ke.c_2 and a
 * NetworkClient. The providers stay unresolved until get, which pulls one value from each and
 * passes them through newInstance to the task constructor.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

public final class DefaultGetPushersTask_Factory implements Factory<DefaultGetPushersTask> {
  private final javax.inject.Provider<PushersApi> pushersApiProvider;

  private final javax.inject.Provider<ke.c_2> monarchyProvider;

  private final javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider;

  public DefaultGetPushersTask_Factory(javax.inject.Provider<PushersApi> pushersApiProvider,
      javax.inject.Provider<ke.c_2> monarchyProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    this.pushersApiProvider = pushersApiProvider;
    this.monarchyProvider = monarchyProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultGetPushersTask get() {
    // No value is cached in the factory, so every call resolves the three providers again and
    // returns a new task.
    return newInstance(pushersApiProvider.get(), monarchyProvider.get(), networkClientProvider.get());
  }

  public static DefaultGetPushersTask_Factory create(javax.inject.Provider<PushersApi> pushersApiProvider,
      javax.inject.Provider<ke.c_2> monarchyProvider, javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    return new DefaultGetPushersTask_Factory(pushersApiProvider, monarchyProvider, networkClientProvider);
  }

  /**
   * Static entry point that skips the providers and builds the task straight from supplied values.
   */
  public static DefaultGetPushersTask newInstance(PushersApi pushersApi, ke.c_2 monarchy,
      org.gallarel.android.sdk.internal.network.NetworkClient networkClient) {
    return new DefaultGetPushersTask(pushersApi, monarchy, networkClient);
  }
}
