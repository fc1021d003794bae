/*
 * Extracts the user id string from Credentials: each get() resolves the credentials provider and
 * passes the value to PusherConfig.provideUserId.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class UserIdProvider implements Factory<String>
{
    private final Provider<Credentials> credentialsProvider;

    public UserIdProvider(Provider<Credentials> credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }
    @Override
    public String get() {
        return provideUserId(credentialsProvider.get());
    }

    public static UserIdProvider create(Provider<Credentials> credentialsProvider)
    {
        return new UserIdProvider(credentialsProvider);
    }

    public static String provideUserId(Credentials credentials) {
        // checkNotNullFromProvides throws a NullPointerException if PusherConfig yields no user
        // id, so injected strings are never null.
        return Preconditions.checkNotNullFromProvides(PusherConfig.provideUserId(credentials));
    }
}
