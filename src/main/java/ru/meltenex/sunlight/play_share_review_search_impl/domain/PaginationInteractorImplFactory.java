/*
 * Creates PaginationInteractorImpl from dispatchers, the search repository, a
 * ProfileTabContentMapper and the search boundary. The constructor or create() stores the four
 * providers, and get() resolves them in that order and passes the values through newInstance to
 * the interactor constructor, building a new interactor on each call. The boundary comes last
 * here, while the other search interactor factories in this package place it third.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

import profile.ProfileTabContentMapper;

public final class PaginationInteractorImplFactory implements Factory<PaginationInteractorImpl> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<SearchRepository> repositoryProvider;

    /**
     * Same mapper type as in the tabs info factory; here it is the third argument.
     */
    private final Provider<ProfileTabContentMapper> tabContentMapperProvider;

    private final Provider<ObreLixSearchBoundary> boundaryProvider;

    /**
     * Keeps the providers unresolved until get().
     */
    public PaginationInteractorImplFactory(Provider<DispatchersProvider> dispatchersProvider,
                                           Provider<SearchRepository> repositoryProvider,
                                           Provider<ProfileTabContentMapper> tabContentMapperProvider,
                                           Provider<ObreLixSearchBoundary> boundaryProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.repositoryProvider = repositoryProvider;
        this.tabContentMapperProvider = tabContentMapperProvider;
        this.boundaryProvider = boundaryProvider;
    }

    public static PaginationInteractorImplFactory create(Provider<DispatchersProvider> dispatchersProvider,
                                                         Provider<SearchRepository> repositoryProvider,
                                                         Provider<ProfileTabContentMapper> tabContentMapperProvider,
                                                         Provider<ObreLixSearchBoundary> boundaryProvider) {
        return new PaginationInteractorImplFactory(dispatchersProvider, repositoryProvider, tabContentMapperProvider, boundaryProvider);
    }

    /**
     * Argument order must match the PaginationInteractorImpl constructor: dispatchers, repository,
     * tab content mapper, boundary.
     */
    public static PaginationInteractorImpl newInstance(DispatchersProvider dispatchersProvider,
                                                       SearchRepository repository,
                                                       ProfileTabContentMapper tabContentMapper,
                                                       ObreLixSearchBoundary boundary) {
        return new PaginationInteractorImpl(dispatchersProvider, repository, tabContentMapper, boundary);
    }

    /**
     * Four provider calls per invocation; the repository and boundary may be shared with other
     * interactors if their providers are scoped.
     */
    @Override
    public PaginationInteractorImpl get() {
        return newInstance(dispatchersProvider.get(), repositoryProvider.get(), tabContentMapperProvider.get(), boundaryProvider.get());
    }
}
