/*
 * Dagger factory that builds DefaultUpdatePushRuleEnableStatusTask objects from a PushRulesApi and
 * a NetworkClient. create wraps the two providers. get pulls one value from each when it is called
 * and hands them to newInstance, which calls the task constructor. newInstance can also be called
 * directly when both dependencies are already at hand.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

public final class AttachScreenshotDialog implements Factory<DefaultUpdatePushRuleEnableStatusTask> {
  private final javax.inject.Provider<PushRulesApi> pushRulesApiProvider;

  private final javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider;

  public AttachScreenshotDialog(javax.inject.Provider<PushRulesApi> pushRulesApiProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultUpdatePushRuleEnableStatusTask get() {
    // Both providers are queried on every call, so each get yields a new task; whether the API and
    // client are shared between tasks depends on the providers passed in.
    return newInstance(pushRulesApiProvider.get(), networkClientProvider.get());
  }

  public static AttachScreenshotDialog create(javax.inject.Provider<PushRulesApi> pushRulesApiProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.network.NetworkClient> networkClientProvider) {
    return new AttachScreenshotDialog(pushRulesApiProvider, networkClientProvider);
  }

  public static DefaultUpdatePushRuleEnableStatusTask newInstance(PushRulesApi pushRulesApi,
      org.gallarel.android.sdk.internal.network.NetworkClient networkClient) {
    return new DefaultUpdatePushRuleEnableStatusTask(pushRulesApi, networkClient);
  }
}
