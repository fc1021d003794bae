/*
 * Dagger factory for DefaultUnbindThreePidsTask, whose constructor takes a CatalogLabel, an
 * IdentityStore and a NetworkClient. The providers are stored by the constructor and create. get
 * resolves each once, in that order, and hands the values to newInstance for a direct constructor
 * call.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import identity.IdentityStore;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultUnbindThreePidsTaskFactory implements Factory<DefaultUnbindThreePidsTask> {
  private final Provider<CatalogLabel> profileApiProvider;

  /**
   * Supplies the IdentityStore that becomes the task's second constructor argument.
   */
  private final Provider<IdentityStore> identityStoreProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultUnbindThreePidsTaskFactory(Provider<CatalogLabel> profileApiProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultUnbindThreePidsTaskFactory create(
      Provider<CatalogLabel> profileApiProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultUnbindThreePidsTaskFactory(profileApiProvider, identityStoreProvider, networkClientProvider);
  }

  public static DefaultUnbindThreePidsTask newInstance(CatalogLabel profileApi,
      IdentityStore identityStore, NetworkClient networkClient) {
    // Usable without Dagger when all three dependencies are already at hand. The positional order
    // must follow the task constructor.
    return new DefaultUnbindThreePidsTask(profileApi, identityStore, networkClient);
  }

  @Override
  public DefaultUnbindThreePidsTask get() {
    // Builds a new task per call and caches no value from the providers.
    return newInstance(profileApiProvider.get(), identityStoreProvider.get(), networkClientProvider.get());
  }
}
