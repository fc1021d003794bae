/*
 * Supplies a Retrofit instance to Dagger by calling NetworkCoreModule.provideCoroutinesRetrofit
 * with a Gson, an OkHttpClient.Builder and an AppUrlStore. The constructor and create only store
 * the module and the three providers, so no dependency is resolved until get runs. get then pulls
 * one value from each provider, in the order the parameters are declared, and hands them to the
 * static provideCoroutinesRetrofit. Callers that already hold the three values can call that
 * static method directly.
 */
package ru.meltenex.sunlight.network.di;

import app.url.AppUrlStore;

import com.google.gson.Gson;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkCoreModule_ProvideCoroutinesRetrofitFactory implements Factory<Retrofit> {
    private final NetworkCoreModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient.Builder> httpClientProvider;
    private final Provider<AppUrlStore> apiServerProvider;

    public NetworkCoreModule_ProvideCoroutinesRetrofitFactory(
            NetworkCoreModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient.Builder> httpClientProvider,
            Provider<AppUrlStore> apiServerProvider
    ) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.httpClientProvider = httpClientProvider;
        this.apiServerProvider = apiServerProvider;
    }

    public static NetworkCoreModule_ProvideCoroutinesRetrofitFactory create(
            NetworkCoreModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient.Builder> httpClientProvider,
            Provider<AppUrlStore> apiServerProvider
    ) {
        return new NetworkCoreModule_ProvideCoroutinesRetrofitFactory(module, gsonProvider, httpClientProvider, apiServerProvider);
    }

    public static Retrofit provideCoroutinesRetrofit(
            NetworkCoreModule module,
            Gson gson,
            OkHttpClient.Builder httpClient,
            AppUrlStore apiServer
    ) {
        // Dagger's checkNotNull throws a NullPointerException if the module method returns null,
        // so a null Retrofit is never handed to an injection site.
        return Preconditions.checkNotNull(
                module.provideCoroutinesRetrofit(gson, httpClient, apiServer)
        );
    }

    @Override
    public Retrofit get() {
        return provideCoroutinesRetrofit(
                module,
                gsonProvider.get(),
                httpClientProvider.get(),
                apiServerProvider.get()
        );
    }
}
