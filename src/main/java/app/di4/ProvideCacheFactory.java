package app.di4;

import android.content.Context;

import appinfo.Settings2;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the module's DataSource binding; each get() call builds a new value, so any caching
 * must come from a wrapper such as DoubleCheck.
 */
public final class ProvideCacheFactory implements Factory<DataSource> {
    private final DataSourceModule module;

    private final Provider<Context> context;

    private final Provider<Settings2> configProvider;

    public ProvideCacheFactory(DataSourceModule module, Provider<Context> context, Provider<Settings2> configProvider) {
        this.module = module;
        this.context = context;
        this.configProvider = configProvider;
    }

    public static ProvideCacheFactory create(DataSourceModule module, Provider<Context> context, Provider<Settings2> configProvider) {
        return new ProvideCacheFactory(module, context, configProvider);
    }

    /**
     * Static entry point so generated components can call the module directly;
     * checkNotNullFromProvides throws if the module returns null.
     */
    public static DataSource provideCache(DataSourceModule module, Context context, Settings2 config) {
        return Preconditions.checkNotNullFromProvides(module.createDataSource2(context, config));
    }

    /**
     * Provides an instance of {@code T}. Must never return {@code null}.
     *
     * @return an instance of {@code T}
     */
    @Override
    public final DataSource get() {
        // Both providers are resolved on every call, so a scoped Context or Settings2 still yields
        // whatever instance that provider hands back.
        return provideCache(module, context.get(), configProvider.get());
    }
}
