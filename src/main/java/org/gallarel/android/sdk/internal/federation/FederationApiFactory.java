/*
 * Produces the FederationApi by passing an OkHttpClient, a ServerUrlProvider and a
 * JsonAdapterProvider to SympathyDataMapper.create and checking that the result is not null. In
 * get, the client is passed as a lazy wrapper, so resolving this factory does not by itself build
 * the HTTP client, while the URL and adapter providers are read immediately.
 */
package org.gallarel.android.sdk.internal.federation;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.JsonAdapterProvider;

import server.ServerUrlProvider;

/**
 * Class to create FederationApi.
 */
public final class FederationApiFactory implements Factory<FederationApi> {
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<ServerUrlProvider> serverUrlProvider;

  private final javax.inject.Provider<JsonAdapterProvider> moshiProvider;

  public FederationApiFactory(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<ServerUrlProvider> serverUrlProvider,
      javax.inject.Provider<JsonAdapterProvider> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverUrlProvider = serverUrlProvider;
    this.moshiProvider = moshiProvider;
  }

  public static FederationApiFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<ServerUrlProvider> serverUrlProvider,
      javax.inject.Provider<JsonAdapterProvider> moshiProvider) {
    return new FederationApiFactory( okHttpClientProvider,  serverUrlProvider,  moshiProvider);
  }

  /**
   * Callers must supply the client already wrapped as me.a_2; a null result from
   * SympathyDataMapper.create makes the check throw a NullPointerException.
   */
  public static FederationApi provideFederationApi(me.a_2<OkHttpClient> okHttpClient,
      ServerUrlProvider serverUrlProvider, JsonAdapterProvider moshi) {
    return Preconditions.checkNotNullFromProvides(SympathyDataMapper.create( okHttpClient,  serverUrlProvider,  moshi));
  }

  /**
   * Dagger's DoubleCheck.lazy returns a wrapper that calls okHttpClientProvider.get at most once,
   * on first use, and reuses that client afterward.
   */
  @Override
  public FederationApi get() {
    // The client provider is wrapped by DoubleCheck.lazy instead of being read, while the URL and adapter
    // providers are resolved now.
    return provideFederationApi(DoubleCheck.lazy(okHttpClientProvider), serverUrlProvider.get(), moshiProvider.get());
  }
}
