package ru.meltenex.sunlight.region_select_impl.data.repository;

import Ne.a_2;

import app.city.api.CityApi;

import ne.d_2;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/**
 * Builds a RegionSelectRepositoryImpl from a CityApi and an HttpResultToDataWrapperConverter, each
 * read from its own provider field.
 */
public final class RegionSelectRepositoryImplFactory implements d_2<RegionSelectRepositoryImpl> {
    private final a_2<CityApi> apiProvider;
    private final a_2<HttpResultToDataWrapperConverter> converterProvider;

    public RegionSelectRepositoryImplFactory(a_2<CityApi> apiProvider,
                                             a_2<HttpResultToDataWrapperConverter> converterProvider) {
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
    }

    public static RegionSelectRepositoryImplFactory create(a_2<CityApi> apiProvider,
                                                           a_2<HttpResultToDataWrapperConverter> converterProvider) {
        return new RegionSelectRepositoryImplFactory(apiProvider, converterProvider);
    }

    /**
     * Arguments go to the constructor by position, so the API comes first and the converter
     * second.
     */
    public static RegionSelectRepositoryImpl newInstance(CityApi api,
                                                          HttpResultToDataWrapperConverter converter) {
        return new RegionSelectRepositoryImpl(api, converter);
    }

    @Override
    public RegionSelectRepositoryImpl get() {
        // Both providers are read on every call, and a new repository is built each time.
        return newInstance(apiProvider.get(), converterProvider.get());
    }
}
