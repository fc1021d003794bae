/*
 * Dagger factory that builds a DefaultGetPresenceTask from two injected providers, one for a
 * presence.PresenceApi and one for a NetworkClient. create and the constructor only store the
 * providers. get reads one value from each and hands both to newInstance, which calls the task
 * constructor directly. newInstance can also be used on its own when both dependencies are already
 * at hand.
 */
package org.gallarel.android.sdk.internal.session.presence.service.task;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultGetPresenceTaskFactory implements Factory<DefaultGetPresenceTask> {
  private final Provider<presence.PresenceApi> credentialsProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultGetPresenceTaskFactory(Provider<presence.PresenceApi> credentialsProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.credentialsProvider = credentialsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultGetPresenceTaskFactory create(
      Provider<presence.PresenceApi> credentialsProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultGetPresenceTaskFactory(credentialsProvider, networkClientProvider);
  }

  public static DefaultGetPresenceTask newInstance(presence.PresenceApi presenceApi,
      NetworkClient networkClient) {
    return new DefaultGetPresenceTask(presenceApi, networkClient);
  }

  @Override
  public DefaultGetPresenceTask get() {
    // The PresenceApi provider is read first, then the NetworkClient provider, and each call
    // builds a new task.
    return newInstance(credentialsProvider.get(), networkClientProvider.get());
  }
}
