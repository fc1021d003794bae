package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.api.auth.data.Credentials;

import params.ServerUrlProvider;

/**
 * Derives Credentials from the session parameters each time get() is called, with no caching in
 * this class.
 */
public final class CredentialsFactory implements ne.d_2<Credentials> {
  private final javax.inject.Provider<ServerUrlProvider> sessionParamsProvider;

  public CredentialsFactory(javax.inject.Provider<ServerUrlProvider> paramProvider) {
    this.sessionParamsProvider = paramProvider;
  }

  public static CredentialsFactory create(javax.inject.Provider<ServerUrlProvider> paramProvider) {
    return new CredentialsFactory(paramProvider);
  }

  /**
   * The result from PusherConfig goes through ne.f_2.e before it is returned. That helper's
   * behavior is not shown, but it is applied to every non-trivial provide result in these
   * factories.
   */
  public static Credentials provideCredentials(ServerUrlProvider paramServerUrlProvider) {
    return ne.f_2.e(PusherConfig.provideCredentials(paramServerUrlProvider));
  }

  @Override
  public Credentials get() {
    return provideCredentials(this.sessionParamsProvider.get());
  }
}
