/*
 * Dagger factory for DefaultRefreshUserThreePidsTask, built from a CatalogLabel, a Monarchy and a
 * NetworkClient. The providers are held unread until get, which resolves them in that order and
 * hands the values to newInstance for a direct constructor call.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultRefreshUserThreePidsTaskFactory implements Factory<DefaultRefreshUserThreePidsTask> {
  private final Provider<CatalogLabel> profileApiProvider;

  private final Provider<Monarchy> sessionParamsProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultRefreshUserThreePidsTaskFactory(Provider<CatalogLabel> profileApiProvider,
      Provider<Monarchy> sessionParamsProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultRefreshUserThreePidsTaskFactory create(
      Provider<CatalogLabel> profileApiProvider,
      Provider<Monarchy> sessionParamsProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultRefreshUserThreePidsTaskFactory(profileApiProvider, sessionParamsProvider, networkClientProvider);
  }

  public static DefaultRefreshUserThreePidsTask newInstance(CatalogLabel profileApi,
      Monarchy sessionParams, NetworkClient networkClient) {
    // Static, so callers that already hold the three dependencies can build the task without
    // providers. The argument order must match the task constructor.
    return new DefaultRefreshUserThreePidsTask(profileApi, sessionParams, networkClient);
  }

  @Override
  public DefaultRefreshUserThreePidsTask get() {
    // Returns a distinct task on every call.
    return newInstance(profileApiProvider.get(), sessionParamsProvider.get(), networkClientProvider.get());
  }
}
