/*
 * Builds a DefaultGetTurnServerTask from the TurnServerApi and a NetworkClient. get() draws one
 * value from each provider, and provideGetTurnServerTask constructs a new task from them, so
 * repeated get() calls yield separate tasks.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class GetTurnServerTaskFactory implements Factory<DefaultGetTurnServerTask> {
  /**
   * This provider is typed as TurnServerApi, the type CallApiFactory produces through CallModule.
   */
  private final javax.inject.Provider<TurnServerApi> callApiProvider;

  private final javax.inject.Provider<NetworkClient> networkClientProvider;

  public GetTurnServerTaskFactory(javax.inject.Provider<TurnServerApi> callApiProvider,
      javax.inject.Provider<NetworkClient> networkClientProvider) {
    this.callApiProvider = callApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static GetTurnServerTaskFactory create(javax.inject.Provider<TurnServerApi> callApiProvider,
      javax.inject.Provider<NetworkClient> networkClientProvider) {
    return new GetTurnServerTaskFactory(callApiProvider, networkClientProvider);
  }

  public static DefaultGetTurnServerTask provideGetTurnServerTask(TurnServerApi api,
      NetworkClient networkClient) {
    return new DefaultGetTurnServerTask(api, networkClient);
  }

  @Override
  public DefaultGetTurnServerTask get() {
    return provideGetTurnServerTask(callApiProvider.get(), networkClientProvider.get());
  }
}
