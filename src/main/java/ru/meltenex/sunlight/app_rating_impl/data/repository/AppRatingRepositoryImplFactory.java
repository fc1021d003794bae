/*
 * Provides AppRatingRepositoryImpl built from a DatingAppRatingApi, an
 * HttpResultToDataWrapperConverter and a DispatchersProvider. AbTestsRepositoryImpl is also given
 * an HttpResultToDataWrapperConverter. Here create holds the three providers, get() resolves them,
 * and the static newInstance calls the constructor with the values in parameter order.
 */
package ru.meltenex.sunlight.app_rating_impl.data.repository;

import dispatchers.DispatchersProvider;
import app.dating.rating.DatingAppRatingApi;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class AppRatingRepositoryImplFactory implements dagger.internal.Factory<AppRatingRepositoryImpl> {
    private final javax.inject.Provider<DatingAppRatingApi> sourceProvider;
    private final javax.inject.Provider<HttpResultToDataWrapperConverter> converterProvider;
    private final javax.inject.Provider<DispatchersProvider> storeProvider;

    public AppRatingRepositoryImplFactory(javax.inject.Provider<DatingAppRatingApi> sourceProvider, javax.inject.Provider<HttpResultToDataWrapperConverter> converterProvider, javax.inject.Provider<DispatchersProvider> storeProvider) {
        this.sourceProvider = sourceProvider;
        this.converterProvider = converterProvider;
        this.storeProvider = storeProvider;
    }

    public static AppRatingRepositoryImplFactory create(javax.inject.Provider<DatingAppRatingApi> sourceProvider, javax.inject.Provider<HttpResultToDataWrapperConverter> converterProvider, javax.inject.Provider<DispatchersProvider> storeProvider) {
        return new AppRatingRepositoryImplFactory(sourceProvider, converterProvider, storeProvider);
    }

    public static AppRatingRepositoryImpl newInstance(DatingAppRatingApi sourceProvider, HttpResultToDataWrapperConverter converterProvider, DispatchersProvider storeProvider) {
        return new AppRatingRepositoryImpl(sourceProvider, converterProvider, storeProvider);
    }

    /**
     * Each get() returns a new AppRatingRepositoryImpl. sourceProvider, converterProvider and
     * storeProvider are called in that order, and an exception from one means the later ones are
     * not called and no repository is built.
     */
    @Override
    public AppRatingRepositoryImpl get() {
        return newInstance(sourceProvider.get(), converterProvider.get(), storeProvider.get());
    }
}
