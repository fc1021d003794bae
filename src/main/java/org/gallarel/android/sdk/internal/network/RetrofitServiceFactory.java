/*
 * Builds an ApiRetrofit from the settings and the ConnectivityHelper supplied by two providers.
 * Both are resolved only inside get, settings first, and each call constructs a new ApiRetrofit,
 * so any reuse of one ApiRetrofit has to come from outside this factory.
 */
package org.gallarel.android.sdk.internal.network;

import core.SettingsRepository;

/**
 * Factory class to create ApiRetrofit.
 */
public final class RetrofitServiceFactory implements dagger.internal.Factory<ApiRetrofit> {
  private final javax.inject.Provider<SettingsRepository> configProvider;

  private final javax.inject.Provider<ConnectivityHelper> connectivityHelperProvider;

  public RetrofitServiceFactory(javax.inject.Provider<SettingsRepository> configProvider,
      javax.inject.Provider<ConnectivityHelper> connectivityHelperProvider) {
    this.configProvider = configProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
  }

  public static RetrofitServiceFactory create(javax.inject.Provider<SettingsRepository> configProvider,
      javax.inject.Provider<ConnectivityHelper> connectivityHelperProvider) {
    return new RetrofitServiceFactory( configProvider,  connectivityHelperProvider);
  }

  /**
   * Takes resolved values so a caller can build an ApiRetrofit without providers; the arguments
   * are forwarded to the constructor in the same order.
   */
  public static ApiRetrofit provideRetrofitService(SettingsRepository config,
      ConnectivityHelper connectivityHelper) {
    return new ApiRetrofit( config,  connectivityHelper);
  }

  @Override
  public ApiRetrofit get() {
    return provideRetrofitService(configProvider.get(), connectivityHelperProvider.get());
  }
}
