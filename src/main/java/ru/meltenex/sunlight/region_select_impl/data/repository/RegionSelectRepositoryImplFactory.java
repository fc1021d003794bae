/*
 * Produces RegionSelectRepositoryImpl instances from two providers, one for a CityApi and one for
 * an HttpResultToDataWrapperConverter, both captured at construction. Each get() resolves both
 * providers, api first, and passes the results to newInstance, which constructs a new repository.
 */
package ru.meltenex.sunlight.region_select_impl.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.city.api.CityApi;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class RegionSelectRepositoryImplFactory implements Factory<RegionSelectRepositoryImpl> {
    private final Provider<CityApi> apiProvider;
    private final Provider<HttpResultToDataWrapperConverter> converterProvider;

    public RegionSelectRepositoryImplFactory(Provider<CityApi> apiProvider,
                                             Provider<HttpResultToDataWrapperConverter> converterProvider) {
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
    }

    public static RegionSelectRepositoryImplFactory create(Provider<CityApi> apiProvider,
                                                           Provider<HttpResultToDataWrapperConverter> converterProvider) {
        return new RegionSelectRepositoryImplFactory(apiProvider, converterProvider);
    }

    /**
     * Arguments go to the constructor in the same order, api first, so code that already holds a
     * CityApi and a converter can build the repository directly without any providers.
     */
    public static RegionSelectRepositoryImpl newInstance(CityApi api,
                                                          HttpResultToDataWrapperConverter converter) {
        return new RegionSelectRepositoryImpl(api, converter);
    }

    @Override
    public RegionSelectRepositoryImpl get() {
        return newInstance(apiProvider.get(), converterProvider.get());
    }
}
