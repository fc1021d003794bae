/*
 * Builds DefaultUpdateUserAccountDataTask instances from an AccountDataApi, a String type and a
 * NetworkClient, each resolved from a provider when get() runs. newInstance forwards the three
 * values to the task constructor, so no instance is reused between calls.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class UpdateUserAccountDataTaskFactory
    implements Factory<DefaultUpdateUserAccountDataTask> {
  private final Provider<AccountDataApi> apiProvider;

  /**
   * The type String is forwarded unchanged as the second constructor argument, and this factory
   * does not validate it.
   */
  private final Provider<String> typeProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public UpdateUserAccountDataTaskFactory(
      Provider<AccountDataApi> apiProvider,
      Provider<String> typeProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.apiProvider = apiProvider;
    this.typeProvider = typeProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static UpdateUserAccountDataTaskFactory create(
      Provider<AccountDataApi> apiProvider,
      Provider<String> typeProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new UpdateUserAccountDataTaskFactory(apiProvider, typeProvider, networkClientProvider);
  }

  public static DefaultUpdateUserAccountDataTask newInstance(
      AccountDataApi api, String type, NetworkClient networkClient) {
    return new DefaultUpdateUserAccountDataTask(api, type, networkClient);
  }

  @Override
  public DefaultUpdateUserAccountDataTask get() {
    return newInstance(apiProvider.get(), typeProvider.get(), networkClientProvider.get());
  }
}
