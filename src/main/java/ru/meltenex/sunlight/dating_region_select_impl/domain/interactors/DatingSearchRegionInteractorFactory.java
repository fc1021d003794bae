/*
 * Supplies DatingSearchRegionInteractor objects from a RegionSelectRepository, a RegionsState and
 * a DispatchersProvider. The constructor and create() only hold the providers. get() pulls a value
 * from each and passes them to newInstance, which constructs a fresh interactor every call.
 * newInstance can also be used on its own when all three dependencies are already at hand.
 */
package ru.meltenex.sunlight.dating_region_select_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.regions.data.RegionsState;

import dispatchers.DispatchersProvider;

import ru.meltenex.sunlight.dating_region_select_impl.data.repository.RegionSelectRepository;

public final class DatingSearchRegionInteractorFactory implements Factory<DatingSearchRegionInteractor> {
  private final Provider<RegionSelectRepository> repository;

  private final Provider<RegionsState> cityLocator;

  private final Provider<DispatchersProvider> regionStorage;

  public DatingSearchRegionInteractorFactory(Provider<RegionSelectRepository> repository,
      Provider<RegionsState> cityLocator, Provider<DispatchersProvider> regionStorage) {
    this.repository = repository;
    this.cityLocator = cityLocator;
    this.regionStorage = regionStorage;
  }

  public static DatingSearchRegionInteractorFactory create(
      Provider<RegionSelectRepository> repository, Provider<RegionsState> cityLocator,
      Provider<DispatchersProvider> regionStorage) {
    return new DatingSearchRegionInteractorFactory(repository, cityLocator, regionStorage);
  }

  /**
   * Parameters are positional and must stay in constructor order: repository, RegionsState,
   * DispatchersProvider.
   */
  public static DatingSearchRegionInteractor newInstance(RegionSelectRepository repository,
      RegionsState cityLocator, DispatchersProvider regionStorage) {
    return new DatingSearchRegionInteractor(repository, cityLocator, regionStorage);
  }

  @Override
  public DatingSearchRegionInteractor get() {
    // Providers are read in field order here. A null one stored earlier throws a
    // NullPointerException at this point.
    return newInstance(repository.get(), cityLocator.get(), regionStorage.get());
  }
}
