package org.gallarel.android.sdk.internal.session.presence.service.task;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Dagger factory for DefaultSetPresenceTask; like the get variant it keeps providers and resolves
 * them lazily each time a task is requested.
 */
public final class DefaultSetPresenceTaskFactory implements dagger.Factory<DefaultSetPresenceTask> {
  private final inject.Provider<presence.PresenceApi> credentialsProvider;

  private final inject.Provider<NetworkClient> networkClientProvider;

  public DefaultSetPresenceTaskFactory(inject.Provider<presence.PresenceApi> credentialsProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    this.credentialsProvider = credentialsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultSetPresenceTaskFactory create(
      inject.Provider<presence.PresenceApi> credentialsProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    return new DefaultSetPresenceTaskFactory(credentialsProvider, networkClientProvider);
  }

  public static DefaultSetPresenceTask newInstance(presence.PresenceApi presenceApi,
      NetworkClient networkClient) {
    return new DefaultSetPresenceTask(presenceApi, networkClient);
  }

  @Override
  public DefaultSetPresenceTask get() {
    // Argument order must match the DefaultSetPresenceTask constructor: the PresenceApi first,
    // then the NetworkClient.
    return newInstance(credentialsProvider.get(), networkClientProvider.get());
  }
}
