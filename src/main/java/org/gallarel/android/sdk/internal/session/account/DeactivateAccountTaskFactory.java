/*
 * Supplies DefaultDeactivateAccountTask instances built from the account API, a network client, an
 * identity store and a session cleanup object. The constructor or the static create stores the
 * four providers, and get() reads each one once per call, left to right.
 * provideDeactivateAccountTask then builds a new task from those values. No instance is kept, so
 * repeated get() calls yield distinct tasks; whether the dependencies themselves are shared
 * depends on how their providers are bound.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.identity.IdentityStore;

public final class DeactivateAccountTaskFactory implements Factory<DefaultDeactivateAccountTask> {
  private final javax.inject.Provider<AccountApi> accountApiProvider;

  private final javax.inject.Provider<NetworkClient> networkClientProvider;

  private final javax.inject.Provider<IdentityStore> identityProvider;

  private final javax.inject.Provider<CleanupSession> cleanupSessionProvider;

  public DeactivateAccountTaskFactory(javax.inject.Provider<AccountApi> accountApiProvider,
      javax.inject.Provider<NetworkClient> networkClientProvider,
      javax.inject.Provider<IdentityStore> identityProvider,
      javax.inject.Provider<CleanupSession> cleanupSessionProvider) {
    this.accountApiProvider = accountApiProvider;
    this.networkClientProvider = networkClientProvider;
    this.identityProvider = identityProvider;
    this.cleanupSessionProvider = cleanupSessionProvider;
  }

  public static DeactivateAccountTaskFactory create(javax.inject.Provider<AccountApi> accountApiProvider,
      javax.inject.Provider<NetworkClient> networkClientProvider,
      javax.inject.Provider<IdentityStore> identityProvider,
      javax.inject.Provider<CleanupSession> cleanupSessionProvider) {
    return new DeactivateAccountTaskFactory(accountApiProvider, networkClientProvider, identityProvider, cleanupSessionProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build the task directly without
   * going through the providers.
   */
  public static DefaultDeactivateAccountTask provideDeactivateAccountTask(
      AccountApi accountApi, NetworkClient networkClient, IdentityStore identityStore,
      CleanupSession cleanupSession) {
    return new DefaultDeactivateAccountTask(accountApi, networkClient, identityStore, cleanupSession);
  }

  @Override
  public DefaultDeactivateAccountTask get() {
    return provideDeactivateAccountTask(accountApiProvider.get(), networkClientProvider.get(), identityProvider.get(), cleanupSessionProvider.get());
  }
}
