/*
 * Dagger factory for DefaultSetAvatarUrlTask. The constructor and create store a CatalogLabel
 * provider and a NetworkClient provider. get resolves both and passes them to newInstance, which
 * calls the task constructor directly.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultSetAvatarUrlTaskFactory implements Factory<DefaultSetAvatarUrlTask> {
  private final Provider<CatalogLabel> profileApiProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultSetAvatarUrlTaskFactory(Provider<CatalogLabel> profileApiProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultSetAvatarUrlTaskFactory create(
      Provider<CatalogLabel> profileApiProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultSetAvatarUrlTaskFactory(profileApiProvider, networkClientProvider);
  }

  public static DefaultSetAvatarUrlTask newInstance(CatalogLabel profileApi,
      NetworkClient networkClient) {
    return new DefaultSetAvatarUrlTask(profileApi, networkClient);
  }

  @Override
  public DefaultSetAvatarUrlTask get() {
    // Reads the CatalogLabel provider before the NetworkClient provider and builds a new task on
    // each call, with nothing cached between calls.
    return newInstance(profileApiProvider.get(), networkClientProvider.get());
  }
}
