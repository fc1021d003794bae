/*
 * Builds VideoCacheRepository objects for dependency injection. The constructor stores three
 * providers, and each get() pulls one value from each and hands them, in a fixed order, to
 * createInstance, which calls the repository constructor. No result is cached here, so every get()
 * yields a new repository, while whether its dependencies are shared depends on the providers
 * supplied.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import mediacache.MediaCacheProvider;
import appinfo.Settings2;

public final class OnboardingDataSourceFactory implements Factory<VideoCacheRepository> {
    /**
     * Resolved only inside get(); its Settings2 value becomes the repository's first constructor
     * argument.
     */
    private final Provider<Settings2> apiProvider;

    private final Provider<com.google.android.exoplayer2.upstream.DataSource> dataSourceFactoryProvider;

    private final Provider<MediaCacheProvider> clientProvider;

    public OnboardingDataSourceFactory(Provider<Settings2> apiProvider,
                                       Provider<com.google.android.exoplayer2.upstream.DataSource> dataSourceFactoryProvider,
                                       Provider<MediaCacheProvider> clientProvider) {
        this.apiProvider = apiProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Only wraps the constructor, so the providers stay unresolved and nothing is fetched until
     * get() runs.
     */
    public static OnboardingDataSourceFactory newInstance(Provider<Settings2> apiProvider,
                                                          Provider<com.google.android.exoplayer2.upstream.DataSource> dataSourceFactoryProvider,
                                                          Provider<MediaCacheProvider> clientProvider) {
        return new OnboardingDataSourceFactory(apiProvider, dataSourceFactoryProvider, clientProvider);
    }

    /**
     * Lets callers that already hold the three values skip the providers; the argument order must
     * match the VideoCacheRepository constructor.
     */
    public static VideoCacheRepository createInstance(
            Settings2 api,
            com.google.android.exoplayer2.upstream.DataSource dataSourceFactory,
            MediaCacheProvider client) {
        return new VideoCacheRepository(api, dataSourceFactory, client);
    }

    @Override
    public VideoCacheRepository get() {
        // Calls every provider again on each call, so a provider that creates fresh objects gives
        // each new repository its own copies.
        return createInstance(apiProvider.get(), dataSourceFactoryProvider.get(), clientProvider.get());
    }
}
