/*
 * Derives the access token string from Credentials: each get() resolves the credentials provider
 * and passes the value to PusherConfig.provideAccessToken.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class AccessTokenProvider implements Factory<String>
{
    private final Provider<Credentials> credentialsProvider;

    public AccessTokenProvider(Provider<Credentials> credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public String get() {
        return provideAccessToken(credentialsProvider.get());
    }

    public static AccessTokenProvider create(Provider<Credentials> credentialsProvider) {
        return new AccessTokenProvider(credentialsProvider);
    }

    public static String provideAccessToken(Credentials credentials) {
        // A null token from PusherConfig stops here with a NullPointerException from
        // checkNotNullFromProvides instead of being returned.
        return Preconditions.checkNotNullFromProvides(PusherConfig.provideAccessToken(credentials));
    }
}
