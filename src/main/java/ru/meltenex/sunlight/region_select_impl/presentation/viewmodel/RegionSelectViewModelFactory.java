/*
 * Wires together the region-selection view model. RegionSelectViewModelFactory holds eight
 * providers, one for each RegionSelectViewModel constructor parameter, and on each get() resolves
 * every one of them and hands the results to newInstance. Three inputs are interactors,
 * LoadAllRegionsInteractor, SearchRegionInteractor and DetectCityInteractor, each of which has its
 * own factory class in the interactors package. The rest are a RegionListener, a SearchView, a
 * DataController, Analytics and a DefaultsHolder. The parameter order is identical in the
 * constructor, create, newInstance and get().
 */
package ru.meltenex.sunlight.region_select_impl.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.address2.RegionListener;

import app.router.DefaultsHolder;

import app.search.view.SearchView;

import app.state3.DataController;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.DetectCityInteractor;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.LoadAllRegionsInteractor;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.SearchRegionInteractor;

public final class RegionSelectViewModelFactory implements Factory<RegionSelectViewModel> {
    /**
     * Fields are kept in constructor order, and get() reads them in this same order. Adding a
     * dependency therefore means updating the fields, the constructor, create, newInstance and the
     * get() call together.
     */
    private final Provider<LoadAllRegionsInteractor> loadAllRegionsInteractorProvider;
    private final Provider<SearchRegionInteractor> searchRegionInteractorProvider;
    /**
     * regionRouterProvider yields a RegionListener, while routerProvider, the last field, yields a
     * DefaultsHolder. They are distinct parameters, passed third and eighth.
     */
    private final Provider<RegionListener> regionRouterProvider;
    private final Provider<DetectCityInteractor> detectCityInteractorProvider;
    /**
     * This Provider<SearchView> is the same dependency type that the DetectCity, LoadAllRegions
     * and SearchRegion interactor factories take under the same field name.
     */
    private final Provider<SearchView> regionDataSourceProvider;
    private final Provider<DataController> regionLocalDataSourceProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<DefaultsHolder> routerProvider;

    /**
     * Only stores the providers. No view model or interactor is created until get() runs.
     */
    public RegionSelectViewModelFactory(Provider<LoadAllRegionsInteractor> loadAllRegionsInteractorProvider,
                                         Provider<SearchRegionInteractor> searchRegionInteractorProvider,
                                         Provider<RegionListener> regionRouterProvider,
                                         Provider<DetectCityInteractor> detectCityInteractorProvider,
                                         Provider<SearchView> regionDataSourceProvider,
                                         Provider<DataController> regionLocalDataSourceProvider,
                                         Provider<Analytics> analyticsProvider,
                                         Provider<DefaultsHolder> routerProvider) {
        this.loadAllRegionsInteractorProvider = loadAllRegionsInteractorProvider;
        this.searchRegionInteractorProvider = searchRegionInteractorProvider;
        this.regionRouterProvider = regionRouterProvider;
        this.detectCityInteractorProvider = detectCityInteractorProvider;
        this.regionDataSourceProvider = regionDataSourceProvider;
        this.regionLocalDataSourceProvider = regionLocalDataSourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
    }

    public static RegionSelectViewModelFactory create(Provider<LoadAllRegionsInteractor> loadAllRegionsInteractorProvider,
                                                       Provider<SearchRegionInteractor> searchRegionInteractorProvider,
                                                       Provider<RegionListener> regionRouterProvider,
                                                       Provider<DetectCityInteractor> detectCityInteractorProvider,
                                                       Provider<SearchView> regionDataSourceProvider,
                                                       Provider<DataController> regionLocalDataSourceProvider,
                                                       Provider<Analytics> analyticsProvider,
                                                       Provider<DefaultsHolder> routerProvider) {
        return new RegionSelectViewModelFactory(loadAllRegionsInteractorProvider,
                searchRegionInteractorProvider, regionRouterProvider, detectCityInteractorProvider,
                regionDataSourceProvider, regionLocalDataSourceProvider, analyticsProvider, routerProvider);
    }

    /**
     * Passes its eight arguments to the RegionSelectViewModel constructor in exactly the order
     * received, without checks. It can therefore also be called directly with instances already in
     * hand.
     */
    public static RegionSelectViewModel newInstance(LoadAllRegionsInteractor loadAllRegionsInteractor,
                                                     SearchRegionInteractor searchRegionInteractor,
                                                     RegionListener regionRouter,
                                                     DetectCityInteractor detectCityInteractor,
                                                     SearchView regionDataSource,
                                                     DataController regionLocalDataSource,
                                                     Analytics analytics,
                                                     DefaultsHolder router) {
        return new RegionSelectViewModel(loadAllRegionsInteractor, searchRegionInteractor, regionRouter,
                detectCityInteractor, regionDataSource, regionLocalDataSource, analytics, router);
    }

    /**
     * Resolves all eight providers on each call, in field order, and always returns a new
     * RegionSelectViewModel. Any sharing of the interactors or other inputs between view models
     * comes only from how those providers behave.
     */
    @Override
    public RegionSelectViewModel get() {
        return newInstance(loadAllRegionsInteractorProvider.get(), searchRegionInteractorProvider.get(),
                regionRouterProvider.get(), detectCityInteractorProvider.get(),
                regionDataSourceProvider.get(), regionLocalDataSourceProvider.get(),
                analyticsProvider.get(), routerProvider.get());
    }
}
