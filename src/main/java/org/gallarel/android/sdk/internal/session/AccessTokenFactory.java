/*
 * Supplies the access token String: each get() pulls a Credentials from credentialsProvider and
 * passes it to PusherConfig.provideAccessToken, returning that result unchanged.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class AccessTokenFactory implements Factory<String> {
  private final javax.inject.Provider<Credentials> credentialsProvider;

  public AccessTokenFactory(javax.inject.Provider<Credentials> paramProvider) {
    this.credentialsProvider = paramProvider;
  }

  public static AccessTokenFactory create(javax.inject.Provider<Credentials> paramProvider) {
    return new AccessTokenFactory(paramProvider);
  }

  /**
   * Unlike the other provide methods here, this result is returned directly without the Preconditions.checkNotNullFromProvides
   * wrapper.
   */
  public static String provideAccessToken(Credentials paramCredentials) {
    return PusherConfig.provideAccessToken(paramCredentials);
  }

  @Override
  public String get() {
    // A new Credentials is requested on every call and nothing is cached here, so any reuse
    // depends on the provider passed in.
    return provideAccessToken(this.credentialsProvider.get());
  }
}
