/*
 * Builds LocalSelectRegionInteractorImpl from a DataController, an AddressApi and a
 * DispatchersProvider, each held behind a provider set in the constructor. get() fetches the three
 * values in that order on every call and hands them to newInstance, which calls the constructor
 * and returns a new interactor. Unlike the other interactor factories here, it takes no
 * RegionSelectRepository.
 */
package ru.meltenex.sunlight.region_select_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.address2.AddressApi;

import app.state3.DataController;

import dispatchers.DispatchersProvider;

public final class LocalSelectRegionInteractorImplFactory implements Factory<LocalSelectRegionInteractorImpl> {
    /**
     * regionLocalDataSourceProvider supplies the DataController and regionLocalStorageProvider
     * supplies the AddressApi. get() passes them as newInstance's dataController and addressApi
     * arguments.
     */
    private final Provider<DataController> regionLocalDataSourceProvider;
    private final Provider<AddressApi> regionLocalStorageProvider;
    private final Provider<DispatchersProvider> schedulerProvider;

    public LocalSelectRegionInteractorImplFactory(Provider<DataController> regionLocalDataSourceProvider,
                                                   Provider<AddressApi> regionLocalStorageProvider,
                                                   Provider<DispatchersProvider> schedulerProvider) {
        this.regionLocalDataSourceProvider = regionLocalDataSourceProvider;
        this.regionLocalStorageProvider = regionLocalStorageProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static LocalSelectRegionInteractorImplFactory create(Provider<DataController> regionLocalDataSourceProvider,
                                                                 Provider<AddressApi> regionLocalStorageProvider,
                                                                 Provider<DispatchersProvider> schedulerProvider) {
        return new LocalSelectRegionInteractorImplFactory(regionLocalDataSourceProvider,
                regionLocalStorageProvider, schedulerProvider);
    }

    /**
     * Argument order matches the constructor: data controller, then address API, then dispatchers.
     */
    public static LocalSelectRegionInteractorImpl newInstance(DataController dataController,
                                                               AddressApi addressApi,
                                                               DispatchersProvider dispatchers) {
        return new LocalSelectRegionInteractorImpl(dataController, addressApi, dispatchers);
    }

    @Override
    public LocalSelectRegionInteractorImpl get() {
        return newInstance(regionLocalDataSourceProvider.get(),
                regionLocalStorageProvider.get(), schedulerProvider.get());
    }
}
