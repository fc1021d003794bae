package org.gallarel.android.sdk.internal.session.profile;

import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Dagger factory for DefaultSetAvatarUrlTask; it needs only the profile API and the network
 * client.
 */
public final class DefaultSetAvatarUrlTaskFactory implements dagger.Factory<DefaultSetAvatarUrlTask> {
  private final inject.Provider<CatalogLabel> profileApiProvider;

  private final inject.Provider<NetworkClient> networkClientProvider;

  public DefaultSetAvatarUrlTaskFactory(inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultSetAvatarUrlTaskFactory create(
      inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    return new DefaultSetAvatarUrlTaskFactory(profileApiProvider, networkClientProvider);
  }

  public static DefaultSetAvatarUrlTask newInstance(CatalogLabel profileApi,
      NetworkClient networkClient) {
    return new DefaultSetAvatarUrlTask(profileApi, networkClient);
  }

  @Override
  public DefaultSetAvatarUrlTask get() {
    // Providers are resolved per call, producing a fresh task each time.
    return newInstance(profileApiProvider.get(), networkClientProvider.get());
  }
}
