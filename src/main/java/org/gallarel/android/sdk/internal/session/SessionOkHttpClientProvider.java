/*
 * Builds the session OkHttpClient by passing a base client, an AccessTokenSource, the user id
 * string, a SessionStore and a SettingsRepository to PusherConfig.provideSessionOkHttpClient. The
 * factory holds only providers. Each get() resolves all five in constructor order and builds a new
 * result without caching it. The static method is public, so code that already holds the five
 * values can call it without providers.
 */
package org.gallarel.android.sdk.internal.session;

import common.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import token.AccessTokenSource;

public final class SessionOkHttpClientProvider implements Factory<OkHttpClient> {
    private final Provider<OkHttpClient> clientProvider;

    /**
     * Supplies the AccessTokenSource that reaches PusherConfig as accessTokenProvider.
     */
    private final Provider<AccessTokenSource> cryptoProvider;

    /**
     * Its String value is passed positionally as userId, the third argument.
     */
    private final Provider<String> userIdProvider;

    private final Provider<SessionStore> storeProvider;

    /**
     * Supplies the SettingsRepository forwarded as the last argument, manager.
     */
    private final Provider<SettingsRepository> managerProvider;

    public SessionOkHttpClientProvider(Provider<OkHttpClient> clientProvider,
                                       Provider<AccessTokenSource> cryptoProvider,
                                       Provider<String> userIdProvider,
                                       Provider<SessionStore> storeProvider,
                                       Provider<SettingsRepository> managerProvider) {


        this.clientProvider = clientProvider;
        this.cryptoProvider = cryptoProvider;
        this.userIdProvider = userIdProvider;
        this.storeProvider = storeProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideSessionOkHttpClient(clientProvider.get(), cryptoProvider.get(), userIdProvider.get(), storeProvider.get(), managerProvider.get());
    }

    public static SessionOkHttpClientProvider create(Provider<OkHttpClient> clientProvider,
                                                     Provider<AccessTokenSource> cryptoProvider,
                                                     Provider<String> userIdProvider,
                                                     Provider<SessionStore> storeProvider,
                                                     Provider<SettingsRepository> managerProvider) {
        return new SessionOkHttpClientProvider(clientProvider, cryptoProvider, userIdProvider, storeProvider, managerProvider);
    }

    public static OkHttpClient provideSessionOkHttpClient(OkHttpClient client,
                                                                 AccessTokenSource accessTokenProvider,
                                                                 String userId,
                                                                 SessionStore store,
                                                                 SettingsRepository manager) {
        // A null client from PusherConfig triggers a NullPointerException from
        // checkNotNullFromProvides instead of reaching injection sites.
        return Preconditions.checkNotNullFromProvides(PusherConfig.provideSessionOkHttpClient(
                client,
                accessTokenProvider,
                userId,
                store,
                manager
        ));
    }
}
