/*
 * Supplies OkHttpClient instances by resolving seven providers and handing their values to
 * NetworkModule.provideOkHttpClient. The constructor and create only store the providers, so
 * nothing is resolved until get is called. Each get call reads every provider once, in the same
 * order as the parameters of provideOkHttpClient, and returns whatever the module builds after the
 * non-null check. The static provideOkHttpClient can also be called directly with ready values,
 * which skips the providers entirely.
 */
package org.gallarel.android.sdk.internal.di;

import agent.UserAgentProvider;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import core.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.gallarel.android.sdk.internal.network.NetworkHelper;
import org.gallarel.android.sdk.internal.network.NetworkInterceptor;
import org.gallarel.android.sdk.internal.network.RetrofitBuilder;

/**
 * Class to create OkHttpClient.
 */
public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
  /**
   * Provider of the settings passed as the first argument; like the other six provider fields, it
   * is set once in the constructor and only read inside get.
   */
  private final javax.inject.Provider<SettingsRepository> configProvider;

  private final javax.inject.Provider<StethoInterceptor> stethoInterceptorProvider;

  private final javax.inject.Provider<NetworkInterceptor> networkInterceptorProvider;

  private final javax.inject.Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final javax.inject.Provider<UserAgentProvider> userAgentProvider;

  private final javax.inject.Provider<NetworkHelper> networkHelperProvider;

  /**
   * Stores the providers without calling them, so building this factory does not construct any of
   * the client's inputs; the parameter order here must match create and get.
   */
  public OkHttpClientFactory2(javax.inject.Provider<SettingsRepository> configProvider,
      javax.inject.Provider<StethoInterceptor> stethoInterceptorProvider,
      javax.inject.Provider<NetworkInterceptor> networkInterceptorProvider,
      javax.inject.Provider<RetrofitBuilder> retrofitBuilderProvider,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<UserAgentProvider> userAgentProvider,
      javax.inject.Provider<NetworkHelper> networkHelperProvider) {
    this.configProvider = configProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.userAgentProvider = userAgentProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  public static OkHttpClientFactory2 create(javax.inject.Provider<SettingsRepository> configProvider,
      javax.inject.Provider<StethoInterceptor> stethoInterceptorProvider,
      javax.inject.Provider<NetworkInterceptor> networkInterceptorProvider,
      javax.inject.Provider<RetrofitBuilder> retrofitBuilderProvider,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<UserAgentProvider> userAgentProvider,
      javax.inject.Provider<NetworkHelper> networkHelperProvider) {
    return new OkHttpClientFactory2( configProvider,  stethoInterceptorProvider,  networkInterceptorProvider,  retrofitBuilderProvider,  loggingInterceptorProvider,  userAgentProvider,  networkHelperProvider);
  }

  /**
   * Takes already resolved values, so a caller that holds them can bypass the providers; if the
   * module returns null, the check throws a NullPointerException instead of handing out null.
   */
  public static OkHttpClient provideOkHttpClient(SettingsRepository config,
      StethoInterceptor stethoInterceptor, NetworkInterceptor networkInterceptor,
      RetrofitBuilder retrofitBuilder, HttpLoggingInterceptor loggingInterceptor,
      UserAgentProvider userAgentProvider, NetworkHelper networkHelper) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned, so every client handed out
    // goes through that same check.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttpClient( config,  stethoInterceptor,  networkInterceptor,  retrofitBuilder,  loggingInterceptor,  userAgentProvider,  networkHelper));
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all seven providers afresh, so whether two clients share interceptors or
    // settings depends on what those providers return, not on this factory.
    return provideOkHttpClient(configProvider.get(), stethoInterceptorProvider.get(), networkInterceptorProvider.get(), retrofitBuilderProvider.get(), loggingInterceptorProvider.get(), userAgentProvider.get(), networkHelperProvider.get());
  }
}
