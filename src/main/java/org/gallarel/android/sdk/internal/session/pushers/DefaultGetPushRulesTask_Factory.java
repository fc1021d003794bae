/*
 * Dagger factory for DefaultGetPushRulesTask. It is the one push rule task factory here that also
 * supplies a PushRuleStore alongside the PushRulesApi and the NetworkClient. get resolves all
 * three providers, and newInstance passes the values by position to the task constructor.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

public final class DefaultGetPushRulesTask_Factory implements Factory<DefaultGetPushRulesTask> {
  private final javax.inject.Provider<PushRulesApi> pushRulesApiProvider;

  private final javax.inject.Provider<PushRuleStore> pushRuleStoreProvider;

  private final javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider;

  public DefaultGetPushRulesTask_Factory(javax.inject.Provider<PushRulesApi> pushRulesApiProvider,
      javax.inject.Provider<PushRuleStore> pushRuleStoreProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.pushRuleStoreProvider = pushRuleStoreProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultGetPushRulesTask get() {
    // Each call builds a new task; whether the three dependencies are shared across tasks depends
    // on how the providers are scoped.
    return newInstance(pushRulesApiProvider.get(), pushRuleStoreProvider.get(), networkClientProvider.get());
  }

  public static DefaultGetPushRulesTask_Factory create(javax.inject.Provider<PushRulesApi> pushRulesApiProvider,
      javax.inject.Provider<PushRuleStore> pushRuleStoreProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    return new DefaultGetPushRulesTask_Factory(pushRulesApiProvider, pushRuleStoreProvider, networkClientProvider);
  }

  /**
   * The argument order (API, store, client) mirrors the DefaultGetPushRulesTask constructor, so a
   * change to one needs the same change to the other.
   */
  public static DefaultGetPushRulesTask newInstance(PushRulesApi pushRulesApi,
      PushRuleStore pushRuleStore, org.gallarel.android.sdk.internal.network.NetworkClient networkClient) {
    return new DefaultGetPushRulesTask(pushRulesApi, pushRuleStore, networkClient);
  }
}
