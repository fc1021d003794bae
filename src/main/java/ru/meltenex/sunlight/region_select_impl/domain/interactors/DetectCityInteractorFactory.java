/*
 * Builds DetectCityInteractor objects from three providers: a RegionSelectRepository, a SearchView
 * and a DispatchersProvider. get() resolves all three on each call and hands them to newInstance,
 * which invokes the constructor in that same order. The interactor itself is new on every call.
 * Whether the repository, SearchView and dispatchers are shared between interactors depends only
 * on how those providers behave.
 */
package ru.meltenex.sunlight.region_select_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.search.view.SearchView;

import dispatchers.DispatchersProvider;

import ru.meltenex.sunlight.region_select_impl.data.repository.RegionSelectRepository;

public final class DetectCityInteractorFactory implements Factory<DetectCityInteractor> {
    private final Provider<RegionSelectRepository> repositoryProvider;
    private final Provider<SearchView> regionDataSourceProvider;
    private final Provider<DispatchersProvider> schedulerProvider;

    /**
     * The constructor only stores the providers. Nothing is resolved until get(), so building the
     * factory creates no repository, SearchView or dispatchers.
     */
    public DetectCityInteractorFactory(Provider<RegionSelectRepository> repositoryProvider,
                                       Provider<SearchView> regionDataSourceProvider,
                                       Provider<DispatchersProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.regionDataSourceProvider = regionDataSourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DetectCityInteractorFactory create(Provider<RegionSelectRepository> repositoryProvider,
                                                      Provider<SearchView> regionDataSourceProvider,
                                                      Provider<DispatchersProvider> schedulerProvider) {
        return new DetectCityInteractorFactory(repositoryProvider, regionDataSourceProvider, schedulerProvider);
    }

    public static DetectCityInteractor newInstance(RegionSelectRepository repository, 
                                                    SearchView regionDataSource,
                                                    DispatchersProvider dispatchers) {
        return new DetectCityInteractor(repository, regionDataSource, dispatchers);
    }

    @Override
    public DetectCityInteractor get() {
        return newInstance(repositoryProvider.get(), regionDataSourceProvider.get(), schedulerProvider.get());
    }
}
