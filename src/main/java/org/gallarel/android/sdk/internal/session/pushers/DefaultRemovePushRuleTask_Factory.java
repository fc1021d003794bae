/*
 * Dagger factory for DefaultRemovePushRuleTask. It keeps providers for a PushRulesApi and a
 * NetworkClient and turns them into a new task on each get.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

public final class DefaultRemovePushRuleTask_Factory implements Factory<DefaultRemovePushRuleTask> {
  private final javax.inject.Provider<PushRulesApi> pushRulesApiProvider;

  private final javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider;

  public DefaultRemovePushRuleTask_Factory(
      javax.inject.Provider<PushRulesApi> pushRulesApiProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultRemovePushRuleTask get() {
    // Both providers are resolved at call time, not at construction, so the factory can exist
    // before its dependencies can be produced.
    return newInstance(pushRulesApiProvider.get(), networkClientProvider.get());
  }

  public static DefaultRemovePushRuleTask_Factory create(
      javax.inject.Provider<PushRulesApi> pushRulesApiProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    return new DefaultRemovePushRuleTask_Factory(pushRulesApiProvider, networkClientProvider);
  }

  /**
   * Builds the task from concrete values, bypassing the providers.
   */
  public static DefaultRemovePushRuleTask newInstance(PushRulesApi pushRulesApi,
      org.gallarel.android.sdk.internal.network.NetworkClient networkClient) {
    return new DefaultRemovePushRuleTask(pushRulesApi, networkClient);
  }
}
