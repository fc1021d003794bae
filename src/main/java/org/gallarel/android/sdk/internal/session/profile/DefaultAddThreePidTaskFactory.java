/*
 * Dagger factory for DefaultAddThreePidTask, which takes four collaborators: a CatalogLabel, a
 * Monarchy, an IntentExtensions and a NetworkClient. The constructor and create only store the
 * providers, so no dependency is resolved until get. get reads each provider once and passes the
 * values to newInstance. newInstance calls the task constructor with the same four arguments in
 * the same order, so it can be used directly when the dependencies are already in hand.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultAddThreePidTaskFactory implements Factory<DefaultAddThreePidTask> {
  private final Provider<CatalogLabel> profileApiProvider;

  private final Provider<Monarchy> sessionParamsProvider;

  private final Provider<IntentExtensions> threePidsProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultAddThreePidTaskFactory(Provider<CatalogLabel> profileApiProvider,
      Provider<Monarchy> sessionParamsProvider, Provider<IntentExtensions> threePidsProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.threePidsProvider = threePidsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultAddThreePidTaskFactory create(
      Provider<CatalogLabel> profileApiProvider,
      Provider<Monarchy> sessionParamsProvider,
      Provider<IntentExtensions> threePidsProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultAddThreePidTaskFactory(profileApiProvider, sessionParamsProvider, threePidsProvider, networkClientProvider);
  }

  public static DefaultAddThreePidTask newInstance(CatalogLabel profileApi,
      Monarchy sessionParams, IntentExtensions threePids, NetworkClient networkClient) {
    return new DefaultAddThreePidTask(profileApi, sessionParams, threePids, networkClient);
  }

  @Override
  public DefaultAddThreePidTask get() {
    // Each call resolves all four providers again, left to right, and returns a new task.
    return newInstance(profileApiProvider.get(), sessionParamsProvider.get(), threePidsProvider.get(), networkClientProvider.get());
  }
}
