/*
 * Makes DefaultGetRawPreviewUrlTask instances for Dagger from a ProfileAvatarStateProvider and a
 * NetworkClient. It mirrors GetPreviewUrlTaskFactory without the c_2 dependency: get() asks both
 * providers on each call, and newInstance() builds a new task from the two values.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class GetRawPreviewUrlTaskFactory implements Factory<DefaultGetRawPreviewUrlTask> {
  private final Provider<ProfileAvatarStateProvider> apiProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public GetRawPreviewUrlTaskFactory(
      Provider<ProfileAvatarStateProvider> apiProvider, Provider<NetworkClient> networkClientProvider) {
    this.apiProvider = apiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DefaultGetRawPreviewUrlTask get() {
    return newInstance(apiProvider.get(), networkClientProvider.get());
  }

  public static GetRawPreviewUrlTaskFactory create(
      Provider<ProfileAvatarStateProvider> apiProvider, Provider<NetworkClient> networkClientProvider) {
    return new GetRawPreviewUrlTaskFactory(apiProvider, networkClientProvider);
  }

  /**
   * Callers holding both objects can use newInstance() directly; it does no null check on its
   * arguments or result.
   */
  public static DefaultGetRawPreviewUrlTask newInstance(
      ProfileAvatarStateProvider api, NetworkClient networkClient) {
    return new DefaultGetRawPreviewUrlTask(api, networkClient);
  }
}
