/*
 * Produces DefaultGetThirdPartyProtocolsTask instances from a ThirdPartyApi provider and a
 * NetworkClient provider held in final fields. get() resolves both providers on every call and
 * passes them to newInstance, so each call builds a new task. newInstance can also be called
 * directly with dependencies that are already built.
 */
package org.gallarel.android.sdk.internal.session.thirdparty;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class GetThirdPartyProtocolsTaskFactory
    implements Factory<DefaultGetThirdPartyProtocolsTask> {
  private final Provider<ThirdPartyApi> apiProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public GetThirdPartyProtocolsTaskFactory(
      Provider<ThirdPartyApi> apiProvider, Provider<NetworkClient> networkClientProvider) {
    this.apiProvider = apiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static GetThirdPartyProtocolsTaskFactory create(
      Provider<ThirdPartyApi> apiProvider, Provider<NetworkClient> networkClientProvider) {
    return new GetThirdPartyProtocolsTaskFactory(apiProvider, networkClientProvider);
  }

  public static DefaultGetThirdPartyProtocolsTask newInstance(
      ThirdPartyApi api, NetworkClient networkClient) {
    return new DefaultGetThirdPartyProtocolsTask(api, networkClient);
  }

  @Override
  public DefaultGetThirdPartyProtocolsTask get() {
    // The api provider is resolved before the network client, matching the task constructor's
    // parameter order.
    return newInstance(apiProvider.get(), networkClientProvider.get());
  }
}
