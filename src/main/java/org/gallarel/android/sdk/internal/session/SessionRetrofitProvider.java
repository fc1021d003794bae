/*
 * Builds the session Retrofit instance through PusherConfig.provideSessionRetrofit from an
 * OkHttpClient, a ServerUrlProvider and a JsonAdapterProvider. The client is the one dependency
 * not resolved at once. get() wraps its provider in a Lazy, so the client is obtained only when
 * that Lazy's get() is first called.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.JsonAdapterProvider;

import retrofit2.Retrofit;

import server.ServerUrlProvider;

public final class SessionRetrofitProvider implements Factory<Retrofit> {
    private final Provider<OkHttpClient> clientProvider;

    private final Provider<ServerUrlProvider> converterProvider;

    private final Provider<JsonAdapterProvider> networkProvider;

    public SessionRetrofitProvider(Provider<OkHttpClient> clientProvider,
                                   Provider<ServerUrlProvider> converterProvider,
                                   Provider<JsonAdapterProvider> networkProvider) {


        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Retrofit get() {
        // DoubleCheck.lazy calls clientProvider.get() at most once per Lazy and caches the client.
        // A new Lazy is made on every get(), so that caching covers only one Retrofit build.
        return provideSessionRetrofit(DoubleCheck.lazy(clientProvider), converterProvider.get(), networkProvider.get());
    }

    public static SessionRetrofitProvider create(Provider<OkHttpClient> clientProvider,
                                                 Provider<ServerUrlProvider> converterProvider,
                                                 Provider<JsonAdapterProvider> networkProvider) {
        return new SessionRetrofitProvider(clientProvider, converterProvider, networkProvider);
    }

    public static Retrofit provideSessionRetrofit(Lazy<OkHttpClient> client,
                                                         ServerUrlProvider converter,
                                                         JsonAdapterProvider network) {
        // A null Retrofit from PusherConfig raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(PusherConfig.provideSessionRetrofit(client, converter, network));
    }
}
