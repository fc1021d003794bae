/*
 * Supplies DefaultChangePasswordTask instances for injection. get() reads the account API, network
 * client and user id from their three providers and passes them, in that order, to
 * provideChangePasswordTask. That method constructs a new task from them and nothing is cached, so
 * each get() returns a separate task.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class ChangePasswordTaskFactory implements Factory<DefaultChangePasswordTask> {
  private final javax.inject.Provider<AccountApi> accountApiProvider;

  private final javax.inject.Provider<NetworkClient> networkClientProvider;

  /**
   * The user id arrives through a bare String provider, so the binding that fills this slot
   * decides which String the task receives.
   */
  private final javax.inject.Provider<String> userIdProvider;

  public ChangePasswordTaskFactory(javax.inject.Provider<AccountApi> accountApiProvider,
      javax.inject.Provider<NetworkClient> networkClientProvider, javax.inject.Provider<String> userIdProvider) {
    this.accountApiProvider = accountApiProvider;
    this.networkClientProvider = networkClientProvider;
    this.userIdProvider = userIdProvider;
  }

  public static ChangePasswordTaskFactory create(javax.inject.Provider<AccountApi> accountApiProvider,
      javax.inject.Provider<NetworkClient> networkClientProvider, javax.inject.Provider<String> userIdProvider) {
    return new ChangePasswordTaskFactory(accountApiProvider, networkClientProvider, userIdProvider);
  }

  public static DefaultChangePasswordTask provideChangePasswordTask(AccountApi accountApi,
      NetworkClient networkClient, String userId) {
    return new DefaultChangePasswordTask(accountApi, networkClient, userId);
  }

  @Override
  public DefaultChangePasswordTask get() {
    return provideChangePasswordTask(accountApiProvider.get(), networkClientProvider.get(), userIdProvider.get());
  }
}
