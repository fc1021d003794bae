/*
 * Dagger factory for MediaCacheProvider: create wraps a Context provider, and each get call reads
 * that provider once and passes the Context to newInstance, which builds a new MediaCacheProvider
 * every time.
 */
package mediacache;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheManagerFactory implements Factory<MediaCacheProvider> {
    private final Provider<Context> contextProvider;

    public CacheManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CacheManagerFactory create(Provider<Context> contextProvider) {
        return new CacheManagerFactory(contextProvider);
    }

    public static MediaCacheProvider newInstance(Context context) {
        return new MediaCacheProvider(context);
    }

    @Override
    public MediaCacheProvider get() {
        return newInstance(this.contextProvider.get());
    }
}
