/*
 * Makes DefaultGetPreviewUrlTask instances for Dagger from three providers: a
 * ProfileAvatarStateProvider used as the task's api argument, a NetworkClient and a c_2 value.
 * get() reads each provider once per call and passes the values to newInstance(), which builds a
 * new task.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import ke.c_2;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class GetPreviewUrlTaskFactory implements Factory<DefaultGetPreviewUrlTask> {
  private final Provider<ProfileAvatarStateProvider> apiProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<c_2> monarchyProvider;

  public GetPreviewUrlTaskFactory(
      Provider<ProfileAvatarStateProvider> apiProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<c_2> monarchyProvider) {
    this.apiProvider = apiProvider;
    this.networkClientProvider = networkClientProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultGetPreviewUrlTask get() {
    // A provider that throws aborts the call before the task is constructed, after the providers
    // read before it have already been asked.
    return newInstance(apiProvider.get(), networkClientProvider.get(), monarchyProvider.get());
  }

  public static GetPreviewUrlTaskFactory create(
      Provider<ProfileAvatarStateProvider> apiProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<c_2> monarchyProvider) {
    return new GetPreviewUrlTaskFactory(apiProvider, networkClientProvider, monarchyProvider);
  }

  public static DefaultGetPreviewUrlTask newInstance(
      ProfileAvatarStateProvider api, NetworkClient networkClient, c_2 monarchy) {
    return new DefaultGetPreviewUrlTask(api, networkClient, monarchy);
  }
}
