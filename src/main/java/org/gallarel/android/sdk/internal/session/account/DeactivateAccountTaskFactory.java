package org.gallarel.android.sdk.internal.session.account;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.identity.IdentityStore;

/**
 * Creates a new DefaultDeactivateAccountTask per get(). Every provider is resolved at that moment,
 * including the cleanup session.
 */
public final class DeactivateAccountTaskFactory implements ne.d_2<DefaultDeactivateAccountTask> {
  private final Ne.a_2<AccountApi> accountApiProvider;

  private final Ne.a_2<NetworkClient> networkClientProvider;

  private final Ne.a_2<IdentityStore> identityProvider;

  private final Ne.a_2<CleanupSession> cleanupSessionProvider;

  public DeactivateAccountTaskFactory(Ne.a_2<AccountApi> accountApiProvider,
      Ne.a_2<NetworkClient> networkClientProvider,
      Ne.a_2<IdentityStore> identityProvider,
      Ne.a_2<CleanupSession> cleanupSessionProvider) {
    this.accountApiProvider = accountApiProvider;
    this.networkClientProvider = networkClientProvider;
    this.identityProvider = identityProvider;
    this.cleanupSessionProvider = cleanupSessionProvider;
  }

  public static DeactivateAccountTaskFactory create(Ne.a_2<AccountApi> accountApiProvider,
      Ne.a_2<NetworkClient> networkClientProvider,
      Ne.a_2<IdentityStore> identityProvider,
      Ne.a_2<CleanupSession> cleanupSessionProvider) {
    return new DeactivateAccountTaskFactory(accountApiProvider, networkClientProvider, identityProvider, cleanupSessionProvider);
  }

  public static DefaultDeactivateAccountTask provideDeactivateAccountTask(
      AccountApi accountApi, NetworkClient networkClient, IdentityStore identityStore,
      CleanupSession cleanupSession) {
    // Order is api, network client, identity store, cleanup session. Reordering the types here
    // would be a compile error rather than a silent swap.
    return new DefaultDeactivateAccountTask(accountApi, networkClient, identityStore, cleanupSession);
  }

  @Override
  public DefaultDeactivateAccountTask get() {
    // All four providers are queried on each call, so a provider with side effects runs once per
    // task built.
    return provideDeactivateAccountTask(accountApiProvider.get(), networkClientProvider.get(), identityProvider.get(), cleanupSessionProvider.get());
  }
}
