package org.gallarel.android.sdk.internal.session.profile;

import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Dagger factory for DefaultRefreshUserThreePidsTask; it uses the profile API, the Monarchy and
 * the network client.
 */
public final class DefaultRefreshUserThreePidsTaskFactory implements dagger.Factory<DefaultRefreshUserThreePidsTask> {
  private final inject.Provider<CatalogLabel> profileApiProvider;

  private final inject.Provider<Monarchy> sessionParamsProvider;

  private final inject.Provider<NetworkClient> networkClientProvider;

  public DefaultRefreshUserThreePidsTaskFactory(inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<Monarchy> sessionParamsProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultRefreshUserThreePidsTaskFactory create(
      inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<Monarchy> sessionParamsProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    return new DefaultRefreshUserThreePidsTaskFactory(profileApiProvider, sessionParamsProvider, networkClientProvider);
  }

  public static DefaultRefreshUserThreePidsTask newInstance(CatalogLabel profileApi,
      Monarchy sessionParams, NetworkClient networkClient) {
    // Argument order profile API, Monarchy, NetworkClient must match the task constructor and the
    // order used in get().
    return new DefaultRefreshUserThreePidsTask(profileApi, sessionParams, networkClient);
  }

  @Override
  public DefaultRefreshUserThreePidsTask get() {
    // Each provider is queried per call, so each get() builds a new task.
    return newInstance(profileApiProvider.get(), sessionParamsProvider.get(), networkClientProvider.get());
  }
}
