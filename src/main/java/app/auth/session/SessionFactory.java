/*
 * Creates SessionAccessTokenProvider instances from a String and a j_2 value. This happens either
 * directly through newInstance or through get(), which reads both providers on every call.
 */
package app.auth.session;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.auth.j_2;

public final class SessionFactory implements Factory<SessionAccessTokenProvider> {
    private final Provider<String> stringProvider;
    private final Provider<j_2> authProvider;

    public SessionFactory(Provider<String> stringProvider, Provider<j_2> authProvider) {
        this.stringProvider = stringProvider;
        this.authProvider = authProvider;
    }

    public static SessionFactory create(Provider<String> stringProvider, Provider<j_2> authProvider) {
        return new SessionFactory(stringProvider, authProvider);
    }

    public static SessionAccessTokenProvider newInstance(String stringData, j_2 auth) {
        return new SessionAccessTokenProvider(stringData, auth);
    }

    /**
     * Queries the string provider first, then the j_2 provider, and builds a new
     * SessionAccessTokenProvider each time. Nothing is cached.
     */
    @Override
    public SessionAccessTokenProvider get() {
        return newInstance(stringProvider.get(), authProvider.get());
    }
}
