/*
 * Supplies DatingDetectRegionInteractorImpl objects from a DispatchersProvider, a
 * RegionSelectRepository and a UserProfileSource. create() and the constructor only hold the
 * providers. get() resolves all three and routes them through newInstance, which builds a fresh
 * object on every call. Unlike the sibling factories, the DispatchersProvider comes first here,
 * and any change to the interactor constructor must keep these signatures in the same order.
 */
package ru.meltenex.sunlight.dating_region_select_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.regions.data.UserProfileSource;

import dispatchers.DispatchersProvider;

import ru.meltenex.sunlight.dating_region_select_impl.data.repository.RegionSelectRepository;

public final class DatingDetectRegionInteractorImplFactory implements Factory<DatingDetectRegionInteractorImpl> {
  private final Provider<DispatchersProvider> regionStorage;

  private final Provider<RegionSelectRepository> repository;

  private final Provider<UserProfileSource> locationService;

  public DatingDetectRegionInteractorImplFactory(Provider<DispatchersProvider> regionStorage,
      Provider<RegionSelectRepository> repository, Provider<UserProfileSource> locationService) {
    this.regionStorage = regionStorage;
    this.repository = repository;
    this.locationService = locationService;
  }

  public static DatingDetectRegionInteractorImplFactory create(
      Provider<DispatchersProvider> regionStorage,
      Provider<RegionSelectRepository> repository, Provider<UserProfileSource> locationService) {
    return new DatingDetectRegionInteractorImplFactory(regionStorage, repository, locationService);
  }

  /**
   * Positional order follows the constructor: DispatchersProvider first, then repository, then
   * UserProfileSource. Swapping the first two would not compile, because their types differ.
   */
  public static DatingDetectRegionInteractorImpl newInstance(DispatchersProvider regionStorage,
      RegionSelectRepository repository, UserProfileSource locationService) {
    return new DatingDetectRegionInteractorImpl(regionStorage, repository, locationService);
  }

  @Override
  public DatingDetectRegionInteractorImpl get() {
    // Each provider is queried once per call. A null provider passed at construction fails here
    // with a NullPointerException.
    return newInstance(regionStorage.get(), repository.get(), locationService.get());
  }
}
