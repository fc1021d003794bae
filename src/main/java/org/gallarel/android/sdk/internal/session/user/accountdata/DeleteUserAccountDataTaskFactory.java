/*
 * Builds DefaultDeleteUserAccountDataTask instances from an AccountDataApi, a String and a
 * NetworkClient, each drawn from its own provider. get() resolves the three providers in that
 * order and passes them to newInstance, which calls the task constructor and so gives a new task
 * per call.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DeleteUserAccountDataTaskFactory
    implements Factory<DefaultDeleteUserAccountDataTask> {
  private final Provider<AccountDataApi> apiProvider;

  /**
   * The String from this provider is passed through unchanged as the task's type argument; no
   * validation happens in this factory.
   */
  private final Provider<String> typeProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DeleteUserAccountDataTaskFactory(
      Provider<AccountDataApi> apiProvider,
      Provider<String> typeProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.apiProvider = apiProvider;
    this.typeProvider = typeProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DeleteUserAccountDataTaskFactory create(
      Provider<AccountDataApi> apiProvider,
      Provider<String> typeProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DeleteUserAccountDataTaskFactory(apiProvider, typeProvider, networkClientProvider);
  }

  public static DefaultDeleteUserAccountDataTask newInstance(
      AccountDataApi api, String type, NetworkClient networkClient) {
    return new DefaultDeleteUserAccountDataTask(api, type, networkClient);
  }

  @Override
  public DefaultDeleteUserAccountDataTask get() {
    return newInstance(apiProvider.get(), typeProvider.get(), networkClientProvider.get());
  }
}
