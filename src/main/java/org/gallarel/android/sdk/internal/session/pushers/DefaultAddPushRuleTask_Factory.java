/*
 * Dagger factory for DefaultAddPushRuleTask. It keeps providers for the PushRulesApi and the
 * NetworkClient and resolves them only when get is called, not at construction.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

public final class DefaultAddPushRuleTask_Factory implements Factory<DefaultAddPushRuleTask> {
  private final javax.inject.Provider<PushRulesApi> pushRulesApiProvider;

  private final javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider;

  public DefaultAddPushRuleTask_Factory(
      javax.inject.Provider<PushRulesApi> pushRulesApiProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultAddPushRuleTask get() {
    // Providers are queried in parameter order, API first; a failure in either leaves no task
    // built.
    return newInstance(pushRulesApiProvider.get(), networkClientProvider.get());
  }

  public static DefaultAddPushRuleTask_Factory create(
      javax.inject.Provider<PushRulesApi> pushRulesApiProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    return new DefaultAddPushRuleTask_Factory(pushRulesApiProvider, networkClientProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the task without going through
   * providers.
   */
  public static DefaultAddPushRuleTask newInstance(PushRulesApi pushRulesApi,
      org.gallarel.android.sdk.internal.network.NetworkClient networkClient) {
    return new DefaultAddPushRuleTask(pushRulesApi, networkClient);
  }
}
