/*
 * Builds a new DefaultResolveSpaceInfoTask on each get() from a SpaceApi and a NetworkClient.
 * newInstance() passes them to the task's constructor in that order.
 */
package org.gallarel.android.sdk.internal.session.space;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class ResolveSpaceInfoTaskFactory implements Factory<DefaultResolveSpaceInfoTask> {
  private final Provider<SpaceApi> spaceApiProvider;

  private final Provider<NetworkClient> networkClientProvider;

  /**
   * Keeps both providers unresolved, so no SpaceApi or NetworkClient exists until get() runs.
   */
  public ResolveSpaceInfoTaskFactory(Provider<SpaceApi> spaceApiProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.spaceApiProvider = spaceApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static ResolveSpaceInfoTaskFactory create(Provider<SpaceApi> spaceApiProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new ResolveSpaceInfoTaskFactory(spaceApiProvider, networkClientProvider);
  }

  public static DefaultResolveSpaceInfoTask newInstance(SpaceApi spaceApi,
      NetworkClient networkClient) {
    return new DefaultResolveSpaceInfoTask(spaceApi, networkClient);
  }

  @Override
  public DefaultResolveSpaceInfoTask get() {
    // spaceApiProvider is queried first. If it throws, networkClientProvider is never called.
    return newInstance(spaceApiProvider.get(), networkClientProvider.get());
  }
}
