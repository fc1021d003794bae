/*
 * Dagger factory for DefaultSetPresenceTask, fed by a presence.PresenceApi provider and a
 * NetworkClient provider. The providers are kept unread until get, which resolves each once and
 * passes the results to newInstance for a plain constructor call. newInstance can also be called
 * directly, with no providers involved.
 */
package org.gallarel.android.sdk.internal.session.presence.service.task;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultSetPresenceTaskFactory implements Factory<DefaultSetPresenceTask> {
  private final Provider<presence.PresenceApi> credentialsProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultSetPresenceTaskFactory(Provider<presence.PresenceApi> credentialsProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.credentialsProvider = credentialsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultSetPresenceTaskFactory create(
      Provider<presence.PresenceApi> credentialsProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultSetPresenceTaskFactory(credentialsProvider, networkClientProvider);
  }

  public static DefaultSetPresenceTask newInstance(presence.PresenceApi presenceApi,
      NetworkClient networkClient) {
    return new DefaultSetPresenceTask(presenceApi, networkClient);
  }

  @Override
  public DefaultSetPresenceTask get() {
    // Nothing is cached here, so every call returns a separate task built from freshly resolved
    // values.
    return newInstance(credentialsProvider.get(), networkClientProvider.get());
  }
}
