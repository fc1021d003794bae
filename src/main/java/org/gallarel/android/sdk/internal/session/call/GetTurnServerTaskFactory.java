package org.gallarel.android.sdk.internal.session.call;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Combines TurnServerApi with NetworkClient into a new DefaultGetTurnServerTask on each get().
 */
public final class GetTurnServerTaskFactory implements ne.d_2<DefaultGetTurnServerTask> {
  private final Ne.a_2<TurnServerApi> callApiProvider;

  private final Ne.a_2<NetworkClient> networkClientProvider;

  public GetTurnServerTaskFactory(Ne.a_2<TurnServerApi> callApiProvider,
      Ne.a_2<NetworkClient> networkClientProvider) {
    this.callApiProvider = callApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static GetTurnServerTaskFactory create(Ne.a_2<TurnServerApi> callApiProvider,
      Ne.a_2<NetworkClient> networkClientProvider) {
    return new GetTurnServerTaskFactory(callApiProvider, networkClientProvider);
  }

  public static DefaultGetTurnServerTask provideGetTurnServerTask(TurnServerApi api,
      NetworkClient networkClient) {
    // The api comes first and the client second, matching the task constructor.
    return new DefaultGetTurnServerTask(api, networkClient);
  }

  @Override
  public DefaultGetTurnServerTask get() {
    return provideGetTurnServerTask(callApiProvider.get(), networkClientProvider.get());
  }
}
