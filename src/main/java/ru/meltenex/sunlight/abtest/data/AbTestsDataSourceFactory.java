package ru.meltenex.sunlight.abtest.data;

import android.content.Context;

/**
 * Factory for AbTestsFileCache. The context is read from its provider on every get(), so each
 * call builds a fresh data source.
 */
public final class AbTestsDataSourceFactory implements dagger.internal.Factory<AbTestsFileCache> {
    private final javax.inject.Provider<Context> contextProvider;

    public AbTestsDataSourceFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AbTestsDataSourceFactory create(javax.inject.Provider<Context> contextProvider) {
        return new AbTestsDataSourceFactory(contextProvider);
    }

    /**
     * Builds the data source straight from a context, without going through a provider.
     */
    public static AbTestsFileCache newInstance(Context context) {
        return new AbTestsFileCache(context);
    }

    @Override
    public AbTestsFileCache get() {
        return newInstance(contextProvider.get());
    }
}
