/*
 * Supplies an IdentityDataSourceCache built around the IdentityClient taken from its provider.
 * Each get() constructs a separate object, and the factory keeps nothing between calls.
 */
package org.gallarel.android.sdk.internal.session.identity;

import client.IdentityClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdentityDataSourceFactory implements Factory<IdentityDataSourceCache> {
  private final Provider<IdentityClient> identityClient;

  public IdentityDataSourceFactory(Provider<IdentityClient> identityClient) {
    this.identityClient = identityClient;
  }

  @Override
  public IdentityDataSourceCache get() {
    return newInstance(identityClient.get());
  }

  public static IdentityDataSourceFactory create(Provider<IdentityClient> identityClient) {
    return new IdentityDataSourceFactory(identityClient);
  }

  /**
   * The direct path for a caller that already holds an IdentityClient; it calls the constructor
   * and nothing else.
   */
  public static IdentityDataSourceCache newInstance(IdentityClient identityClient) {
    return new IdentityDataSourceCache(identityClient);
  }
}
