package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;

import params.ServerUrlProvider;

/**
 * Extracts the HomeServerConnectionConfig from the session parameters. The session parameters are
 * read again on every get(), so this class holds no cached config.
 */
public final class HomeServerConnectionConfigFactory implements ne.d_2<HomeServerConnectionConfig> {
  private final javax.inject.Provider<ServerUrlProvider> sessionParamsProvider;

  public HomeServerConnectionConfigFactory(javax.inject.Provider<ServerUrlProvider> paramProvider) {
    this.sessionParamsProvider = paramProvider;
  }

  public static HomeServerConnectionConfigFactory create(javax.inject.Provider<ServerUrlProvider> paramProvider) {
    return new HomeServerConnectionConfigFactory(paramProvider);
  }

  /**
   * The result passes through ne.f_2.e, the same as the other derived values in this package.
   */
  public static HomeServerConnectionConfig provideHomeServerConnectionConfig(ServerUrlProvider paramServerUrlProvider) {
    return ne.f_2.e(PusherConfig.provideHomeServerConnectionConfig(paramServerUrlProvider));
  }

  @Override
  public HomeServerConnectionConfig get() {
    return provideHomeServerConnectionConfig(this.sessionParamsProvider.get());
  }
}
