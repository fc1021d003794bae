/*
 * Creates DefaultUpdateIgnoredUserIdsTask objects from four providers: an AccountDataApi, a ke.c_2
 * value, a String and a NetworkClient. get() asks each provider for its value in that order and
 * calls newInstance. newInstance passes the values straight to the task constructor, so every call
 * builds a new task.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class UpdateIgnoredUserIdsTaskFactory
    implements Factory<DefaultUpdateIgnoredUserIdsTask> {
  private final Provider<AccountDataApi> apiProvider;

  private final Provider<ke.c_2> realmProvider;

  /**
   * Whatever String this provider yields is handed to the task as its userId argument, and this
   * factory does not check it.
   */
  private final Provider<String> userIdProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public UpdateIgnoredUserIdsTaskFactory(
      Provider<AccountDataApi> apiProvider,
      Provider<ke.c_2> realmProvider,
      Provider<String> userIdProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.apiProvider = apiProvider;
    this.realmProvider = realmProvider;
    this.userIdProvider = userIdProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static UpdateIgnoredUserIdsTaskFactory create(
      Provider<AccountDataApi> apiProvider,
      Provider<ke.c_2> realmProvider,
      Provider<String> userIdProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new UpdateIgnoredUserIdsTaskFactory(
        apiProvider, realmProvider, userIdProvider, networkClientProvider);
  }

  public static DefaultUpdateIgnoredUserIdsTask newInstance(
      AccountDataApi api, ke.c_2 realm, String userId, NetworkClient networkClient) {
    return new DefaultUpdateIgnoredUserIdsTask(api, realm, userId, networkClient);
  }

  @Override
  public DefaultUpdateIgnoredUserIdsTask get() {
    // The argument order must follow newInstance: the api, then the ke.c_2 value, then the user
    // id, then the network client.
    return newInstance(
        apiProvider.get(), realmProvider.get(), userIdProvider.get(), networkClientProvider.get());
  }
}
