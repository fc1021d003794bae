package org.gallarel.android.sdk.internal.session.profile;

import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Dagger factory for DefaultAddThreePidTask; each get() resolves all four providers and builds a
 * fresh task.
 */
public final class DefaultAddThreePidTaskFactory implements dagger.Factory<DefaultAddThreePidTask> {
  private final inject.Provider<CatalogLabel> profileApiProvider;

  private final inject.Provider<Monarchy> sessionParamsProvider;

  private final inject.Provider<IntentExtensions> threePidsProvider;

  private final inject.Provider<NetworkClient> networkClientProvider;

  public DefaultAddThreePidTaskFactory(inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<Monarchy> sessionParamsProvider, inject.Provider<IntentExtensions> threePidsProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.threePidsProvider = threePidsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultAddThreePidTaskFactory create(
      inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<Monarchy> sessionParamsProvider,
      inject.Provider<IntentExtensions> threePidsProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    // The four providers are passed in constructor order; swapping two of the same type would
    // compile but inject the wrong dependency.
    return new DefaultAddThreePidTaskFactory(profileApiProvider, sessionParamsProvider, threePidsProvider, networkClientProvider);
  }

  public static DefaultAddThreePidTask newInstance(CatalogLabel profileApi,
      Monarchy sessionParams, IntentExtensions threePids, NetworkClient networkClient) {
    return new DefaultAddThreePidTask(profileApi, sessionParams, threePids, networkClient);
  }

  @Override
  public DefaultAddThreePidTask get() {
    // Order here must match newInstance: profile API, Monarchy, IntentExtensions, then
    // NetworkClient.
    return newInstance(profileApiProvider.get(), sessionParamsProvider.get(), threePidsProvider.get(), networkClientProvider.get());
  }
}
