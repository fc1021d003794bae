/*
 * Builds a RetrofitBuilder around the ApiRetrofit taken from the injected provider; the provider
 * is read only in get, and each call wraps its current result in a new RetrofitBuilder.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;

/**
 * Class to create RetrofitBuilder.
 */
public final class NetworkClientFactory implements Factory<RetrofitBuilder> {
  private final javax.inject.Provider<ApiRetrofit> retrofitProvider;

  public NetworkClientFactory(javax.inject.Provider<ApiRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkClientFactory create(javax.inject.Provider<ApiRetrofit> retrofitProvider) {
    return new NetworkClientFactory( retrofitProvider);
  }

  public static RetrofitBuilder provideNetworkClient(ApiRetrofit retrofit) {
    return new RetrofitBuilder( retrofit);
  }

  @Override
  public RetrofitBuilder get() {
    return provideNetworkClient(retrofitProvider.get());
  }
}
