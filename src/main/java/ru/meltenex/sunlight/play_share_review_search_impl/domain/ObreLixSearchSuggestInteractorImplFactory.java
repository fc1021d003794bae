/*
 * Wires dispatchers, the search repository, the search boundary and a SearchResponseMapper into
 * ObreLixSearchSuggestInteractorImpl. Unlike the remove factory, dispatchers come before the
 * repository here, and that order is repeated in the fields, the constructor, create(),
 * newInstance and get().
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;

import historysearch.SearchResponseMapper;
import javax.inject.Provider;

/**
 * Creates ObreLixSearchSuggestInteractorImpl, with a new instance and freshly resolved
 * dependencies on every get().
 */
public final class ObreLixSearchSuggestInteractorImplFactory implements Factory<ObreLixSearchSuggestInteractorImpl> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<SearchRepository> repositoryProvider;

    private final Provider<ObreLixSearchBoundary> boundaryProvider;

    /**
     * SearchResponseMapper is the one dependency not shared with the other search factories in
     * this package.
     */
    private final Provider<SearchResponseMapper> responseMapperProvider;

    /**
     * Stores references only; the providers are not invoked until get().
     */
    public ObreLixSearchSuggestInteractorImplFactory(Provider<DispatchersProvider> dispatchersProvider, Provider<SearchRepository> repositoryProvider, Provider<ObreLixSearchBoundary> boundaryProvider, Provider<SearchResponseMapper> responseMapperProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.repositoryProvider = repositoryProvider;
        this.boundaryProvider = boundaryProvider;
        this.responseMapperProvider = responseMapperProvider;
    }

    public static ObreLixSearchSuggestInteractorImplFactory create(Provider<DispatchersProvider> dispatchersProvider, Provider<SearchRepository> repositoryProvider, Provider<ObreLixSearchBoundary> boundaryProvider, Provider<SearchResponseMapper> responseMapperProvider) {
        return new ObreLixSearchSuggestInteractorImplFactory(dispatchersProvider, repositoryProvider, boundaryProvider, responseMapperProvider);
    }

    /**
     * Builds the interactor from already resolved objects, passing them on in the order received.
     */
    public static ObreLixSearchSuggestInteractorImpl newInstance(DispatchersProvider dispatchersProvider, SearchRepository repository, ObreLixSearchBoundary boundary, SearchResponseMapper responseMapper) {
        return new ObreLixSearchSuggestInteractorImpl(dispatchersProvider, repository, boundary, responseMapper);
    }

    /**
     * Each call resolves all four providers in declaration order and returns a separate
     * interactor.
     */
    @Override
    public ObreLixSearchSuggestInteractorImpl get() {
        return newInstance(dispatchersProvider.get(), repositoryProvider.get(), boundaryProvider.get(), responseMapperProvider.get());
    }
}
