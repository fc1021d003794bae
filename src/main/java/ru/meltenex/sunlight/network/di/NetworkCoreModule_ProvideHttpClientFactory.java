/*
 * Supplies an OkHttpClient.Builder to Dagger by handing an OkHttpClientFactory to
 * NetworkCoreModule.provideHttpClient. The factory provider is stored at construction and resolved
 * only inside get, so every get call asks the provider again and runs the module method again. The
 * static provideHttpClient does the same work for a caller that already holds a factory.
 */
package ru.meltenex.sunlight.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.meltenex.sunlight.network.client.OkHttpClientFactory;

public final class NetworkCoreModule_ProvideHttpClientFactory implements Factory<OkHttpClient.Builder> {
    private final NetworkCoreModule module;
    private final Provider<OkHttpClientFactory> factoryProvider;

    public NetworkCoreModule_ProvideHttpClientFactory(
            NetworkCoreModule module,
            Provider<OkHttpClientFactory> factoryProvider
    ) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static NetworkCoreModule_ProvideHttpClientFactory create(
            NetworkCoreModule module,
            Provider<OkHttpClientFactory> factoryProvider
    ) {
        return new NetworkCoreModule_ProvideHttpClientFactory(module, factoryProvider);
    }

    public static OkHttpClient.Builder provideHttpClient(NetworkCoreModule module, OkHttpClientFactory factory) {
        // Fails with a NullPointerException if the module returns a null builder.
        return Preconditions.checkNotNull(
                module.provideHttpClient(factory)
        );
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideHttpClient(module, factoryProvider.get());
    }
}
