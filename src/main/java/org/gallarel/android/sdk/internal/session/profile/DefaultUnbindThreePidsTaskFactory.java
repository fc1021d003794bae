package org.gallarel.android.sdk.internal.session.profile;

import identity.IdentityStore;
import org.gallarel.android.sdk.internal.network.NetworkClient;

/**
 * Dagger factory for DefaultUnbindThreePidsTask; unlike the bind factory, it takes no
 * AccessTokenProvider, only the profile API, identity store and network client.
 */
public final class DefaultUnbindThreePidsTaskFactory implements dagger.Factory<DefaultUnbindThreePidsTask> {
  private final inject.Provider<CatalogLabel> profileApiProvider;

  private final inject.Provider<IdentityStore> identityStoreProvider;

  private final inject.Provider<NetworkClient> networkClientProvider;

  public DefaultUnbindThreePidsTaskFactory(inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<IdentityStore> identityStoreProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultUnbindThreePidsTaskFactory create(
      inject.Provider<CatalogLabel> profileApiProvider,
      inject.Provider<IdentityStore> identityStoreProvider,
      inject.Provider<NetworkClient> networkClientProvider) {
    return new DefaultUnbindThreePidsTaskFactory(profileApiProvider, identityStoreProvider, networkClientProvider);
  }

  public static DefaultUnbindThreePidsTask newInstance(CatalogLabel profileApi,
      IdentityStore identityStore, NetworkClient networkClient) {
    // The three arguments follow the task constructor order: profile API, identity store, then
    // network client.
    return new DefaultUnbindThreePidsTask(profileApi, identityStore, networkClient);
  }

  @Override
  public DefaultUnbindThreePidsTask get() {
    // Each provider is resolved per call, so every get() yields a new task.
    return newInstance(profileApiProvider.get(), identityStoreProvider.get(), networkClientProvider.get());
  }
}
