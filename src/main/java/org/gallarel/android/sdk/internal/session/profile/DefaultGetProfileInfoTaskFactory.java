/*
 * Dagger factory for DefaultGetProfileInfoTask, which needs a CatalogLabel, a NetworkClient and a
 * Monarchy. create and the constructor keep the three providers. get reads them and passes the
 * values to newInstance, which performs the constructor call.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultGetProfileInfoTaskFactory implements Factory<DefaultGetProfileInfoTask> {
  private final Provider<CatalogLabel> profileApiProvider;

  private final Provider<NetworkClient> networkClientProvider;

  /**
   * Declared third, unlike the neighbouring factories that take their Monarchy second. Its
   * position follows newInstance, which calls the task constructor as (profileApi, networkClient,
   * sessionParams).
   */
  private final Provider<Monarchy> sessionParamsProvider;

  public DefaultGetProfileInfoTaskFactory(Provider<CatalogLabel> profileApiProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<Monarchy> sessionParamsProvider) {
    this.profileApiProvider = profileApiProvider;
    this.networkClientProvider = networkClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
  }

  public static DefaultGetProfileInfoTaskFactory create(
      Provider<CatalogLabel> profileApiProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<Monarchy> sessionParamsProvider) {
    return new DefaultGetProfileInfoTaskFactory(profileApiProvider, networkClientProvider, sessionParamsProvider);
  }

  public static DefaultGetProfileInfoTask newInstance(CatalogLabel profileApi,
      NetworkClient networkClient, Monarchy sessionParams) {
    return new DefaultGetProfileInfoTask(profileApi, networkClient, sessionParams);
  }

  @Override
  public DefaultGetProfileInfoTask get() {
    // Creates a new task on every call, from freshly resolved providers.
    return newInstance(profileApiProvider.get(), networkClientProvider.get(), sessionParamsProvider.get());
  }
}
