/*
 * Combines dispatchers, the search repository, the search boundary and two mappers to create
 * ObreLixSearchTabsInfoInteractorImpl. The providers are captured by the constructor or create();
 * get() resolves them in declaration order and passes the values to newInstance, which invokes the
 * interactor constructor in the same order. Nothing is cached, so every get() builds a new
 * interactor around whatever the providers return at that moment.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

import profile.ProfileTabContentMapper;
import profile.TabsResponseMapper;

/**
 * Creates ObreLixSearchTabsInfoInteractorImpl from five providers, one new interactor per
 * get().
 */
public final class ObreLixSearchTabsInfoInteractorImplFactory implements Factory<ObreLixSearchTabsInfoInteractorImpl> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<SearchRepository> repositoryProvider;

    private final Provider<ObreLixSearchBoundary> boundaryProvider;

    /**
     * Mapper for the tabs response; among the factories shown, only this one uses
     * TabsResponseMapper.
     */
    private final Provider<TabsResponseMapper> tabsResponseMapperProvider;

    /**
     * ProfileTabContentMapper is also a dependency of PaginationInteractorImplFactory, where it
     * sits third rather than fifth in the argument list.
     */
    private final Provider<ProfileTabContentMapper> tabContentMapperProvider;

    /**
     * Only assigns the five references; no dependency is resolved during construction.
     */
    public ObreLixSearchTabsInfoInteractorImplFactory(Provider<DispatchersProvider> dispatchersProvider,
                                                              Provider<SearchRepository> repositoryProvider,
                                                              Provider<ObreLixSearchBoundary> boundaryProvider,
                                                              Provider<TabsResponseMapper> tabsResponseMapperProvider,
                                                              Provider<ProfileTabContentMapper> tabContentMapperProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.repositoryProvider = repositoryProvider;
        this.boundaryProvider = boundaryProvider;
        this.tabsResponseMapperProvider = tabsResponseMapperProvider;
        this.tabContentMapperProvider = tabContentMapperProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it returns a new factory on each call.
     */
    public static ObreLixSearchTabsInfoInteractorImplFactory create(Provider<DispatchersProvider> dispatchersProvider,
                                                                            Provider<SearchRepository> repositoryProvider,
                                                                            Provider<ObreLixSearchBoundary> boundaryProvider,
                                                                            Provider<TabsResponseMapper> tabsResponseMapperProvider,
                                                                            Provider<ProfileTabContentMapper> tabContentMapperProvider) {
        return new ObreLixSearchTabsInfoInteractorImplFactory(dispatchersProvider, repositoryProvider,
                boundaryProvider, tabsResponseMapperProvider, tabContentMapperProvider);
    }

    /**
     * Direct construction without providers; the fifth argument is the tab content mapper,
     * matching the order used in get().
     */
    public static ObreLixSearchTabsInfoInteractorImpl newInstance(DispatchersProvider dispatchersProvider,
                                                                          SearchRepository repository,
                                                                          ObreLixSearchBoundary boundary,
                                                                          TabsResponseMapper tabsResponseMapper,
                                                                          ProfileTabContentMapper tabContentMapper) {
        return new ObreLixSearchTabsInfoInteractorImpl(dispatchersProvider, repository, boundary,
                tabsResponseMapper, tabContentMapper);
    }

    /**
     * Makes five provider calls and builds one new interactor per invocation; for example, two
     * calls mean ten provider calls and two interactors.
     */
    @Override
    public ObreLixSearchTabsInfoInteractorImpl get() {
        return newInstance(dispatchersProvider.get(), repositoryProvider.get(), boundaryProvider.get(),
                tabsResponseMapperProvider.get(), tabContentMapperProvider.get());
    }
}
