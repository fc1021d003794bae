/*
 * Dagger factory for DefaultSetDisplayNameTask. It keeps a CatalogLabel provider and a
 * NetworkClient provider and resolves them only in get. get forwards the two values to
 * newInstance, which is the plain constructor call.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultSetDisplayNameTaskFactory implements Factory<DefaultSetDisplayNameTask> {
  private final Provider<CatalogLabel> profileApiProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultSetDisplayNameTaskFactory(Provider<CatalogLabel> profileApiProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultSetDisplayNameTaskFactory create(
      Provider<CatalogLabel> profileApiProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultSetDisplayNameTaskFactory(profileApiProvider, networkClientProvider);
  }

  public static DefaultSetDisplayNameTask newInstance(CatalogLabel profileApi,
      NetworkClient networkClient) {
    return new DefaultSetDisplayNameTask(profileApi, networkClient);
  }

  @Override
  public DefaultSetDisplayNameTask get() {
    // Every call produces a separate task. If the first provider throws, the NetworkClient
    // provider is not called.
    return newInstance(profileApiProvider.get(), networkClientProvider.get());
  }
}
