/*
 * Supplies a Retrofit instance to Dagger through NetworkCoreModule.provideRetrofit, fed by a Gson,
 * an OkHttpClient.Builder and an AppUrlStore. The three providers stay unresolved until get, which
 * takes one value from each and passes them, with the stored module, to the static
 * provideRetrofit. That static method is also usable on its own when the values are already at
 * hand. Each get call runs the module method again.
 */
package ru.meltenex.sunlight.network.di;

import app.url.AppUrlStore;

import com.google.gson.Gson;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkCoreModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetworkCoreModule module;
    private final Provider<Gson> gsonProvider;
    /**
     * Yields an OkHttpClient.Builder rather than a built client, and the module method receives it
     * in that form.
     */
    private final Provider<OkHttpClient.Builder> httpClientProvider;
    private final Provider<AppUrlStore> apiServerProvider;

    public NetworkCoreModule_ProvideRetrofitFactory(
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

    public static NetworkCoreModule_ProvideRetrofitFactory create(
            NetworkCoreModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient.Builder> httpClientProvider,
            Provider<AppUrlStore> apiServerProvider
    ) {
        return new NetworkCoreModule_ProvideRetrofitFactory(module, gsonProvider, httpClientProvider, apiServerProvider);
    }

    public static Retrofit provideRetrofit(
            NetworkCoreModule module,
            Gson gson,
            OkHttpClient.Builder httpClient,
            AppUrlStore apiServer
    ) {
        // The module's result goes through checkNotNull, so a null Retrofit throws a
        // NullPointerException here.
        return Preconditions.checkNotNull(
                module.provideRetrofit(gson, httpClient, apiServer)
        );
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(
                module,
                gsonProvider.get(),
                httpClientProvider.get(),
                apiServerProvider.get()
        );
    }
}
