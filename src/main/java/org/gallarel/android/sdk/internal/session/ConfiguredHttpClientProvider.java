/*
 * Combines a base OkHttpClient with a HomeServerConnectionConfig through
 * PusherConfig.provideConfiguredHttpClient. Each get() resolves the client first, then the config,
 * and builds again, since this factory keeps no result.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;

public final class ConfiguredHttpClientProvider implements Factory<OkHttpClient> {

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<HomeServerConnectionConfig> configProvider;

    public ConfiguredHttpClientProvider(Provider<OkHttpClient> clientProvider, Provider<HomeServerConnectionConfig> configProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideConfiguredHttpClient(clientProvider.get(), configProvider.get());
    }

    public static ConfiguredHttpClientProvider create(Provider<OkHttpClient> clientProvider, Provider<HomeServerConnectionConfig> configProvider) {
        return new ConfiguredHttpClientProvider(clientProvider, configProvider);
    }

    public static OkHttpClient provideConfiguredHttpClient(OkHttpClient client, HomeServerConnectionConfig config) {
        // checkNotNullFromProvides turns a null client from PusherConfig into an immediate
        // NullPointerException, so callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(PusherConfig.provideConfiguredHttpClient(client, config));
    }
}
