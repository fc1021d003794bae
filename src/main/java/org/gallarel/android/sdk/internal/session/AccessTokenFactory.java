package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.api.auth.data.Credentials;

/**
 * Supplies the access token taken from Credentials, resolving the credentials provider again on
 * every call.
 */
public final class AccessTokenFactory implements ne.d_2<String> {
  private final Ne.a_2<Credentials> credentialsProvider;

  public AccessTokenFactory(Ne.a_2<Credentials> paramProvider) {
    this.credentialsProvider = paramProvider;
  }

  public static AccessTokenFactory create(Ne.a_2<Credentials> paramProvider) {
    return new AccessTokenFactory(paramProvider);
  }

  /**
   * Unlike the other provide methods here, this result is returned directly without the ne.f_2.e
   * wrapper.
   */
  public static String provideAccessToken(Credentials paramCredentials) {
    return PusherConfig.provideAccessToken(paramCredentials);
  }

  @Override
  public String get() {
    return provideAccessToken(this.credentialsProvider.get());
  }
}
