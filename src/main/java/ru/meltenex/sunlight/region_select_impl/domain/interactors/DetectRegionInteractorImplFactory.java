/*
 * Constructs DetectRegionInteractorImpl from a DispatchersProvider, a RegionSelectRepository and a
 * StateProvider, each supplied by a provider stored at construction. get() fetches one of each per
 * call and passes them to newInstance, which calls the constructor and returns a fresh instance.
 */
package ru.meltenex.sunlight.region_select_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.state3.StateProvider;

import dispatchers.DispatchersProvider;

import ru.meltenex.sunlight.region_select_impl.data.repository.RegionSelectRepository;

public final class DetectRegionInteractorImplFactory implements Factory<DetectRegionInteractorImpl> {
    /**
     * The schedulerProvider field holds the source of the DispatchersProvider. It is read only
     * inside get().
     */
    private final Provider<DispatchersProvider> schedulerProvider;
    private final Provider<RegionSelectRepository> repositoryProvider;
    private final Provider<StateProvider> locationProvider;

    public DetectRegionInteractorImplFactory(Provider<DispatchersProvider> schedulerProvider,
                                             Provider<RegionSelectRepository> repositoryProvider,
                                             Provider<StateProvider> locationProvider) {
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
        this.locationProvider = locationProvider;
    }

    public static DetectRegionInteractorImplFactory create(Provider<DispatchersProvider> schedulerProvider,
                                                           Provider<RegionSelectRepository> repositoryProvider,
                                                           Provider<StateProvider> locationProvider) {
        return new DetectRegionInteractorImplFactory(schedulerProvider, repositoryProvider, locationProvider);
    }

    /**
     * Parameter order is dispatchers, repository, location, which is also the order in which get()
     * resolves its providers. It differs from the other interactor factories that take a
     * repository, where the repository comes first.
     */
    public static DetectRegionInteractorImpl newInstance(DispatchersProvider dispatchers,
                                                          RegionSelectRepository repository,
                                                          StateProvider location) {
        return new DetectRegionInteractorImpl(dispatchers, repository, location);
    }

    @Override
    public DetectRegionInteractorImpl get() {
        return newInstance(schedulerProvider.get(), repositoryProvider.get(), locationProvider.get());
    }
}
