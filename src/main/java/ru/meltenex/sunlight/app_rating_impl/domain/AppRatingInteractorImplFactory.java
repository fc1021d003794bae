/*
 * Provides AppRatingInteractorImpl from a DispatchersProvider, the AppRatingRepository interface
 * and AppRatingPreferences. The repository arrives through its interface type, so whatever object
 * the graph binds to AppRatingRepository reaches the constructor unchanged through get() and
 * newInstance.
 */
package ru.meltenex.sunlight.app_rating_impl.domain;

import dispatchers.DispatchersProvider;
import app.rating3.AppRatingPreferences;
import ru.meltenex.sunlight.app_rating_impl.data.repository.AppRatingRepository;

public final class AppRatingInteractorImplFactory implements dagger.internal.Factory<AppRatingInteractorImpl> {
    private final javax.inject.Provider<DispatchersProvider> storeProvider;
    private final javax.inject.Provider<AppRatingRepository> repositoryProvider;
    private final javax.inject.Provider<AppRatingPreferences> analyticsProvider;

    public AppRatingInteractorImplFactory(javax.inject.Provider<DispatchersProvider> storeProvider, javax.inject.Provider<AppRatingRepository> repositoryProvider, javax.inject.Provider<AppRatingPreferences> analyticsProvider) {
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AppRatingInteractorImplFactory create(javax.inject.Provider<DispatchersProvider> storeProvider, javax.inject.Provider<AppRatingRepository> repositoryProvider, javax.inject.Provider<AppRatingPreferences> analyticsProvider) {
        return new AppRatingInteractorImplFactory(storeProvider, repositoryProvider, analyticsProvider);
    }

    public static AppRatingInteractorImpl newInstance(DispatchersProvider storeProvider, AppRatingRepository repositoryProvider, AppRatingPreferences analyticsProvider) {
        return new AppRatingInteractorImpl(storeProvider, repositoryProvider, analyticsProvider);
    }

    /**
     * Creates a new interactor on every call. storeProvider, repositoryProvider and
     * analyticsProvider are each resolved once, in that order, and the results go straight to
     * newInstance.
     */
    @Override
    public AppRatingInteractorImpl get() {
        return newInstance(storeProvider.get(), repositoryProvider.get(), analyticsProvider.get());
    }
}
