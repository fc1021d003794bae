package app.analytics7;

import auth.OkHttpAuthenticator;
import dagger.internal.Factory;

/**
 * Supplies an OkHttpAuthenticator by reading it from AuthProvider. Unlike the other factories, it
 * has no further providers.
 */
public final class StorageFactory implements Factory<OkHttpAuthenticator> {
    private final AuthProvider module;

    public StorageFactory(AuthProvider authProvider) {
        this.module = authProvider;
    }

    public static StorageFactory create(AuthProvider authProvider) {
        return new StorageFactory(authProvider);
    }

    public static OkHttpAuthenticator provideStorage(AuthProvider authProvider) {
        // This value is returned directly and is not passed through Preconditions.checkNotNullFromProvides, unlike the
        // other factories here.
        return authProvider.getAuthenticator();
    }

    @Override
    public OkHttpAuthenticator get() {
        return provideStorage(this.module);
    }
}
