/*
 * Makes DefaultGetOpenIdTokenTask instances for Dagger from a user id string, an OpenIdApi and a
 * NetworkClient. get() resolves all three providers on every call, and newInstance() passes the
 * values, in that order, to a new task.
 */
package org.gallarel.android.sdk.internal.session.openid;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class GetOpenIdTokenTaskFactory implements Factory<DefaultGetOpenIdTokenTask> {
  /**
   * The user id is taken as a plain String and passed on unchecked, so a null or empty value
   * reaches the task as it is.
   */
  private final Provider<String> userIdProvider;

  private final Provider<OpenIdApi> openIdApiProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public GetOpenIdTokenTaskFactory(
      Provider<String> userIdProvider,
      Provider<OpenIdApi> openIdApiProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.userIdProvider = userIdProvider;
    this.openIdApiProvider = openIdApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultGetOpenIdTokenTask get() {
    return newInstance(userIdProvider.get(), openIdApiProvider.get(), networkClientProvider.get());
  }

  public static GetOpenIdTokenTaskFactory create(
      Provider<String> userIdProvider,
      Provider<OpenIdApi> openIdApiProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new GetOpenIdTokenTaskFactory(userIdProvider, openIdApiProvider, networkClientProvider);
  }

  public static DefaultGetOpenIdTokenTask newInstance(
      String userId, OpenIdApi openIdApi, NetworkClient networkClient) {
    return new DefaultGetOpenIdTokenTask(userId, openIdApi, networkClient);
  }
}
