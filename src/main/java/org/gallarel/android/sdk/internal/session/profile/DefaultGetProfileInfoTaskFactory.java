package org.gallarel.android.sdk.internal.session.profile;

import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Dagger factory for DefaultGetProfileInfoTask; unlike the three-pid factories, the NetworkClient
 * comes before the Monarchy here.
 */
public final class DefaultGetProfileInfoTaskFactory implements dagger.Factory<DefaultGetProfileInfoTask> {
  private final inject.Provider<CatalogLabel> profileApiProvider;

  private final inject.Provider<NetworkClient> networkClientProvider;

  private final inject.Provider<Monarchy> sessionParamsProvider;

  public DefaultGetProfileInfoTaskFactory(inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<NetworkClient> networkClientProvider,
      inject.Provider<Monarchy> sessionParamsProvider) {
    this.profileApiProvider = profileApiProvider;
    this.networkClientProvider = networkClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
  }

  public static DefaultGetProfileInfoTaskFactory create(
      inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<NetworkClient> networkClientProvider,
      inject.Provider<Monarchy> sessionParamsProvider) {
    return new DefaultGetProfileInfoTaskFactory(profileApiProvider, networkClientProvider, sessionParamsProvider);
  }

  public static DefaultGetProfileInfoTask newInstance(CatalogLabel profileApi,
      NetworkClient networkClient, Monarchy sessionParams) {
    // Keep this argument order, since the task constructor takes the NetworkClient second and the
    // Monarchy third.
    return new DefaultGetProfileInfoTask(profileApi, networkClient, sessionParams);
  }

  @Override
  public DefaultGetProfileInfoTask get() {
    // Resolves the providers in the same order as newInstance expects, creating a new task per
    // call.
    return newInstance(profileApiProvider.get(), networkClientProvider.get(), sessionParamsProvider.get());
  }
}
