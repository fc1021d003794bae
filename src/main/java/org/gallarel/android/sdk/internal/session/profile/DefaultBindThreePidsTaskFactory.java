/*
 * Dagger factory for DefaultBindThreePidsTask, built from a CatalogLabel, an IdentityStore, an
 * AccessTokenProvider and a NetworkClient. The constructor and create store the providers, and
 * they are read only in get, which forwards one value from each to newInstance. newInstance is the
 * plain constructor call and works without providers.
 */
package org.gallarel.android.sdk.internal.session.profile;

import app.auth.session.AccessTokenProvider;
import dagger.internal.Factory;
import identity.IdentityStore;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultBindThreePidsTaskFactory implements Factory<DefaultBindThreePidsTask> {
  private final Provider<CatalogLabel> profileApiProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  /**
   * Supplies the AccessTokenProvider that is passed as the task's third constructor argument.
   */
  private final Provider<AccessTokenProvider> threePidStoreProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultBindThreePidsTaskFactory(Provider<CatalogLabel> profileApiProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<AccessTokenProvider> threePidStoreProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.threePidStoreProvider = threePidStoreProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultBindThreePidsTaskFactory create(
      Provider<CatalogLabel> profileApiProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<AccessTokenProvider> threePidStoreProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultBindThreePidsTaskFactory(profileApiProvider, identityStoreProvider, threePidStoreProvider, networkClientProvider);
  }

  public static DefaultBindThreePidsTask newInstance(CatalogLabel profileApi,
      IdentityStore identityStore, AccessTokenProvider threePidStore, NetworkClient networkClient) {
    return new DefaultBindThreePidsTask(profileApi, identityStore, threePidStore, networkClient);
  }

  @Override
  public DefaultBindThreePidsTask get() {
    // Providers are queried in argument order, left to right, and a new task is returned on each
    // call. If a provider throws, the providers after it are never touched.
    return newInstance(profileApiProvider.get(), identityStoreProvider.get(), threePidStoreProvider.get(), networkClientProvider.get());
  }
}
