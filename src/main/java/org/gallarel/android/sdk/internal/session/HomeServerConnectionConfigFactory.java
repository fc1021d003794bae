/*
 * Derives a HomeServerConnectionConfig from the ServerUrlProvider supplied by
 * sessionParamsProvider, handing the conversion to PusherConfig.provideHomeServerConnectionConfig.
 * Each get() fetches the provider value, converts it and null-checks it, with no caching between
 * calls.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;

import params.ServerUrlProvider;

public final class HomeServerConnectionConfigFactory implements Factory<HomeServerConnectionConfig> {
  private final javax.inject.Provider<ServerUrlProvider> sessionParamsProvider;

  public HomeServerConnectionConfigFactory(javax.inject.Provider<ServerUrlProvider> paramProvider) {
    this.sessionParamsProvider = paramProvider;
  }

  public static HomeServerConnectionConfigFactory create(javax.inject.Provider<ServerUrlProvider> paramProvider) {
    return new HomeServerConnectionConfigFactory(paramProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides, the same as the other derived values in this package.
   */
  public static HomeServerConnectionConfig provideHomeServerConnectionConfig(ServerUrlProvider paramServerUrlProvider) {
    // A null from PusherConfig becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(PusherConfig.provideHomeServerConnectionConfig(paramServerUrlProvider));
  }

  @Override
  public HomeServerConnectionConfig get() {
    // The static method can also be called directly with a ServerUrlProvider, bypassing the
    // provider.
    return provideHomeServerConnectionConfig(this.sessionParamsProvider.get());
  }
}
