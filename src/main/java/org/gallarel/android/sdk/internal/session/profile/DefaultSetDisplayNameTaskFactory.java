package org.gallarel.android.sdk.internal.session.profile;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Dagger factory for DefaultSetDisplayNameTask; it needs only the profile API and the network
 * client.
 */
public final class DefaultSetDisplayNameTaskFactory implements dagger.Factory<DefaultSetDisplayNameTask> {
  private final inject.Provider<CatalogLabel> profileApiProvider;

  private final inject.Provider<NetworkClient> networkClientProvider;

  public DefaultSetDisplayNameTaskFactory(inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultSetDisplayNameTaskFactory create(
      inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    return new DefaultSetDisplayNameTaskFactory(profileApiProvider, networkClientProvider);
  }

  public static DefaultSetDisplayNameTask newInstance(CatalogLabel profileApi,
      NetworkClient networkClient) {
    return new DefaultSetDisplayNameTask(profileApi, networkClient);
  }

  @Override
  public DefaultSetDisplayNameTask get() {
    // Providers are resolved per call, producing a fresh task each time.
    return newInstance(profileApiProvider.get(), networkClientProvider.get());
  }
}
