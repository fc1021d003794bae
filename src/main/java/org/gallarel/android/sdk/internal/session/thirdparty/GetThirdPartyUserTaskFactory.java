/*
 * Supplies DefaultGetThirdPartyUserTask objects. The factory keeps a ThirdPartyApi provider and a
 * NetworkClient provider, and get() asks each for a value and hands both to newInstance, which
 * calls the task constructor. Nothing is cached here, so every get() yields a separate task.
 */
package org.gallarel.android.sdk.internal.session.thirdparty;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class GetThirdPartyUserTaskFactory
    implements Factory<DefaultGetThirdPartyUserTask> {
  private final Provider<ThirdPartyApi> apiProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public GetThirdPartyUserTaskFactory(
      Provider<ThirdPartyApi> apiProvider, Provider<NetworkClient> networkClientProvider) {
    this.apiProvider = apiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static GetThirdPartyUserTaskFactory create(
      Provider<ThirdPartyApi> apiProvider, Provider<NetworkClient> networkClientProvider) {
    return new GetThirdPartyUserTaskFactory(apiProvider, networkClientProvider);
  }

  /**
   * Usable without the factory when both dependencies are already at hand.
   */
  public static DefaultGetThirdPartyUserTask newInstance(
      ThirdPartyApi api, NetworkClient networkClient) {
    return new DefaultGetThirdPartyUserTask(api, networkClient);
  }

  @Override
  public DefaultGetThirdPartyUserTask get() {
    return newInstance(apiProvider.get(), networkClientProvider.get());
  }
}
