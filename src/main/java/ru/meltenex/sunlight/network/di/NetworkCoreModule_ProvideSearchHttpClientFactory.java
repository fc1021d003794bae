/*
 * Supplies an OkHttpClient.Builder binding produced by NetworkCoreModule.provideSearchHttpClient
 * from an OkHttpClientFactory, separate from the binding built by provideHttpClient. The factory
 * is taken from its provider only when get runs. Each get call invokes the module method again,
 * and the static provideSearchHttpClient lets a caller skip the provider.
 */
package ru.meltenex.sunlight.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.meltenex.sunlight.network.client.OkHttpClientFactory;

public final class NetworkCoreModule_ProvideSearchHttpClientFactory implements Factory<OkHttpClient.Builder> {
    private final NetworkCoreModule module;
    private final Provider<OkHttpClientFactory> factoryProvider;

    public NetworkCoreModule_ProvideSearchHttpClientFactory(
            NetworkCoreModule module,
            Provider<OkHttpClientFactory> factoryProvider
    ) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static NetworkCoreModule_ProvideSearchHttpClientFactory create(
            NetworkCoreModule module,
            Provider<OkHttpClientFactory> factoryProvider
    ) {
        return new NetworkCoreModule_ProvideSearchHttpClientFactory(module, factoryProvider);
    }

    public static OkHttpClient.Builder provideSearchHttpClient(NetworkCoreModule module, OkHttpClientFactory factory) {
        // checkNotNull makes a null builder from the module throw a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideSearchHttpClient(factory)
        );
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideSearchHttpClient(module, factoryProvider.get());
    }
}
