/*
 * Dagger factory producing DefaultUpdatePushRuleActionsTask objects from a PushRulesApi and a
 * NetworkClient. It has the same shape as the other push rule task factories here: providers are
 * held in fields, resolved in get and forwarded by newInstance.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

public final class ControlItemBinding implements Factory<DefaultUpdatePushRuleActionsTask> {
  private final javax.inject.Provider<PushRulesApi> pushRulesApiProvider;

  private final javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider;

  public ControlItemBinding(javax.inject.Provider<PushRulesApi> pushRulesApiProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultUpdatePushRuleActionsTask get() {
    // Resolves both providers on each call, so each get returns a new task.
    return newInstance(pushRulesApiProvider.get(), networkClientProvider.get());
  }

  public static ControlItemBinding create(javax.inject.Provider<PushRulesApi> pushRulesApiProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    return new ControlItemBinding(pushRulesApiProvider, networkClientProvider);
  }

  public static DefaultUpdatePushRuleActionsTask newInstance(PushRulesApi pushRulesApi,
      org.gallarel.android.sdk.internal.network.NetworkClient networkClient) {
    return new DefaultUpdatePushRuleActionsTask(pushRulesApi, networkClient);
  }
}
