/*
 * Supplies a Retrofit instance to Dagger through NetworkCoreModule.provideSearchRetrofit,
 * combining a Gson, an OkHttpClient.Builder and an AppUrlStore. The constructor and create only
 * keep the module and the providers. get resolves each provider once per call and forwards the
 * values to the static provideSearchRetrofit, which callers with ready values may call directly.
 */
package ru.meltenex.sunlight.network.di;

import app.url.AppUrlStore;

import com.google.gson.Gson;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkCoreModule_ProvideSearchRetrofitFactory implements Factory<Retrofit> {
    private final NetworkCoreModule module;
    private final Provider<Gson> gsonProvider;
    /**
     * The builder type here matches the provideSearchHttpClient binding; which builder binding
     * Dagger wires in is decided outside this class.
     */
    private final Provider<OkHttpClient.Builder> httpClientProvider;
    private final Provider<AppUrlStore> apiServerProvider;

    public NetworkCoreModule_ProvideSearchRetrofitFactory(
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

    public static NetworkCoreModule_ProvideSearchRetrofitFactory create(
            NetworkCoreModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient.Builder> httpClientProvider,
            Provider<AppUrlStore> apiServerProvider
    ) {
        return new NetworkCoreModule_ProvideSearchRetrofitFactory(module, gsonProvider, httpClientProvider, apiServerProvider);
    }

    public static Retrofit provideSearchRetrofit(
            NetworkCoreModule module,
            Gson gson,
            OkHttpClient.Builder httpClient,
            AppUrlStore apiServer
    ) {
        // A null Retrofit from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideSearchRetrofit(gson, httpClient, apiServer)
        );
    }

    @Override
    public Retrofit get() {
        return provideSearchRetrofit(
                module,
                gsonProvider.get(),
                httpClientProvider.get(),
                apiServerProvider.get()
        );
    }
}
