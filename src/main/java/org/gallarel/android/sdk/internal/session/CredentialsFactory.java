package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.gallarel.android.sdk.api.auth.data.Credentials;

import params.ServerUrlProvider;

/**
 * Derives Credentials from the session parameters each time get() is called, with no caching in
 * this class.
 */
public final class CredentialsFactory implements Factory<Credentials> {
  private final javax.inject.Provider<ServerUrlProvider> sessionParamsProvider;

  public CredentialsFactory(javax.inject.Provider<ServerUrlProvider> paramProvider) {
    this.sessionParamsProvider = paramProvider;
  }

  public static CredentialsFactory create(javax.inject.Provider<ServerUrlProvider> paramProvider) {
    return new CredentialsFactory(paramProvider);
  }

  /**
   * The result from PusherConfig goes through Preconditions.checkNotNullFromProvides before it is returned. That helper's
   * behavior is not shown, but it is applied to every non-trivial provide result in these
   * factories.
   */
  public static Credentials provideCredentials(ServerUrlProvider paramServerUrlProvider) {
    return Preconditions.checkNotNullFromProvides(PusherConfig.provideCredentials(paramServerUrlProvider));
  }

  @Override
  public Credentials get() {
    return provideCredentials(this.sessionParamsProvider.get());
  }
}
