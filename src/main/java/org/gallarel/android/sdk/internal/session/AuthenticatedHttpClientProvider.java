/*
 * Builds an OkHttpClient by passing a base client, a TokenStore and a SettingsRepository to
 * PusherConfig.provideAuthenticatedHttpClient. The constructor and create only keep the three
 * providers. Each get() resolves them in argument order and calls the static method, and the
 * factory caches no client, so every call builds again.
 */
package org.gallarel.android.sdk.internal.session;

import auth.TokenStore;

import common.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthenticatedHttpClientProvider implements Factory<OkHttpClient> {

    private final Provider<OkHttpClient> clientProvider;
    private final Provider<TokenStore> tokenProvider;
    private final Provider<SettingsRepository> managerProvider;

    public AuthenticatedHttpClientProvider(Provider<OkHttpClient> clientProvider,
                                           Provider<TokenStore> tokenProvider,
                                           Provider<SettingsRepository> managerProvider) {

        this.clientProvider = clientProvider;
        this.tokenProvider = tokenProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideAuthenticatedHttpClient(clientProvider.get(), tokenProvider.get(), managerProvider.get());
    }

    public static AuthenticatedHttpClientProvider create(Provider<OkHttpClient> clientProvider,
                                                         Provider<TokenStore> tokenProvider,
                                                         Provider<SettingsRepository> managerProvider) {
        return new AuthenticatedHttpClientProvider(clientProvider, tokenProvider, managerProvider);
    }

    /**
     * Callable directly with values that are already resolved, bypassing the providers; a null
     * result from PusherConfig raises a NullPointerException instead of being returned.
     */
    public static OkHttpClient provideAuthenticatedHttpClient(OkHttpClient client, TokenStore token, SettingsRepository manager) {
        return Preconditions.checkNotNullFromProvides(PusherConfig.provideAuthenticatedHttpClient(client, token, manager));
    }
}
