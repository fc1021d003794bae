/*
 * Assembles ObreLixSearchRemoveInteractorImpl from a repository, dispatchers, the search boundary
 * and an error callback. The constructor or create() captures the four providers; get() resolves
 * them in that order and forwards the values to newInstance, which calls the interactor
 * constructor in the same order.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

/**
 * Creates ObreLixSearchRemoveInteractorImpl; unlike the other search factories the
 * repository comes first here and an ErrorCallback is also required.
 */
public final class ObreLixSearchRemoveInteractorImplFactory implements Factory<ObreLixSearchRemoveInteractorImpl> {
    /**
     * Typed as the SearchRepository abstraction rather than a concrete class, so any
     * implementation bound to that type can be supplied.
     */
    private final Provider<SearchRepository> repositoryProvider;

    private final Provider<DispatchersProvider> dispatchersProvider;

    /**
     * The same ObreLixSearchBoundary type feeds every interactor factory in this package; whether
     * they share one instance depends on the provider's scope.
     */
    private final Provider<ObreLixSearchBoundary> boundaryProvider;

    /**
     * Only this interactor factory takes an ErrorCallback, and get() requests it last, after the
     * other three dependencies.
     */
    private final Provider<ErrorCallback> errorCallbackProvider;

    public ObreLixSearchRemoveInteractorImplFactory(Provider<SearchRepository> repositoryProvider,
                                                            Provider<DispatchersProvider> dispatchersProvider,
                                                            Provider<ObreLixSearchBoundary> boundaryProvider,
                                                            Provider<ErrorCallback> errorCallbackProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.boundaryProvider = boundaryProvider;
        this.errorCallbackProvider = errorCallbackProvider;
    }

    public static ObreLixSearchRemoveInteractorImplFactory create(Provider<SearchRepository> repositoryProvider,
                                                                          Provider<DispatchersProvider> dispatchersProvider,
                                                                          Provider<ObreLixSearchBoundary> boundaryProvider,
                                                                          Provider<ErrorCallback> errorCallbackProvider) {
        return new ObreLixSearchRemoveInteractorImplFactory(repositoryProvider, dispatchersProvider,
                boundaryProvider, errorCallbackProvider);
    }

    /**
     * Hands the arguments straight through; a null here is not checked and reaches the interactor
     * constructor.
     */
    public static ObreLixSearchRemoveInteractorImpl newInstance(SearchRepository repository,
                                                                        DispatchersProvider dispatchersProvider,
                                                                        ObreLixSearchBoundary boundary,
                                                                        ErrorCallback errorCallback) {
        return new ObreLixSearchRemoveInteractorImpl(repository, dispatchersProvider, boundary, errorCallback);
    }

    /**
     * Four provider calls per invocation, each invocation producing a new interactor.
     */
    @Override
    public ObreLixSearchRemoveInteractorImpl get() {
        return newInstance(repositoryProvider.get(), dispatchersProvider.get(),
                boundaryProvider.get(), errorCallbackProvider.get());
    }
}
