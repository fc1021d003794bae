package org.gallarel.android.sdk.internal.session.profile;

import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Dagger factory for DefaultFinalizeAddingThreePidTask; it takes the same four dependencies, in
 * the same order, as the add-three-pid factory.
 */
public final class DefaultFinalizeAddingThreePidTaskFactory implements dagger.Factory<DefaultFinalizeAddingThreePidTask> {
  private final inject.Provider<CatalogLabel> profileApiProvider;

  private final inject.Provider<Monarchy> sessionParamsProvider;

  private final inject.Provider<IntentExtensions> threePidsProvider;

  private final inject.Provider<NetworkClient> networkClientProvider;

  public DefaultFinalizeAddingThreePidTaskFactory(
      inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<Monarchy> sessionParamsProvider,
      inject.Provider<IntentExtensions> threePidsProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.threePidsProvider = threePidsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultFinalizeAddingThreePidTaskFactory create(
      inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<Monarchy> sessionParamsProvider,
      inject.Provider<IntentExtensions> threePidsProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    return new DefaultFinalizeAddingThreePidTaskFactory(profileApiProvider, sessionParamsProvider, threePidsProvider, networkClientProvider);
  }

  public static DefaultFinalizeAddingThreePidTask newInstance(CatalogLabel profileApi,
      Monarchy sessionParams, IntentExtensions threePids, NetworkClient networkClient) {
    // The constructor order profile API, Monarchy, IntentExtensions, NetworkClient must stay in
    // step with both create and get.
    return new DefaultFinalizeAddingThreePidTask(profileApi, sessionParams, threePids, networkClient);
  }

  @Override
  public DefaultFinalizeAddingThreePidTask get() {
    // All four providers are queried on each call, producing a new task instance every time.
    return newInstance(profileApiProvider.get(), sessionParamsProvider.get(), threePidsProvider.get(), networkClientProvider.get());
  }
}
