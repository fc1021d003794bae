/*
 * Pairs a SearchApi with an HttpResultToDataWrapperConverter to create
 * ObreLixSearchRepositoryImpl. The providers are stored at construction and resolved only inside
 * get(), which delegates to newInstance, so each call yields a new repository.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import search.api.SearchApi;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/**
 * Produces ObreLixSearchRepositoryImpl from a search API and a result converter, new on
 * every get().
 */
public final class ObreLixSearchRepositoryImplFactory implements Factory<ObreLixSearchRepositoryImpl> {
    /**
     * Resolved anew on each get(); whether repositories share one SearchApi depends on how this
     * provider is scoped.
     */
    private final Provider<SearchApi> searchApiProvider;

    private final Provider<HttpResultToDataWrapperConverter> converterProvider;

    public ObreLixSearchRepositoryImplFactory(Provider<SearchApi> searchApiProvider,
                                                      Provider<HttpResultToDataWrapperConverter> converterProvider) {
        this.searchApiProvider = searchApiProvider;
        this.converterProvider = converterProvider;
    }

    public static ObreLixSearchRepositoryImplFactory create(Provider<SearchApi> searchApiProvider,
                                                                    Provider<HttpResultToDataWrapperConverter> converterProvider) {
        return new ObreLixSearchRepositoryImplFactory(searchApiProvider, converterProvider);
    }

    /**
     * Builds the repository straight from the two objects given, with no provider calls.
     */
    public static ObreLixSearchRepositoryImpl newInstance(SearchApi searchApi,
                                                                  HttpResultToDataWrapperConverter converter) {
        return new ObreLixSearchRepositoryImpl(searchApi, converter);
    }

    /**
     * Fetches the API before the converter; if the API provider throws, the converter provider is
     * never called.
     */
    @Override
    public ObreLixSearchRepositoryImpl get() {
        return newInstance(searchApiProvider.get(), converterProvider.get());
    }
}
