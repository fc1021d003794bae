/*
 * Supplies DatingLoadAllRegionsInteractor objects from a RegionSelectRepository, a RegionsState
 * and a DispatchersProvider. The same three types feed the city-detect and search interactors,
 * each through its own factory. The constructor keeps the providers unresolved. get() reads each
 * one and passes the results to newInstance, so every call builds a new interactor with current
 * provider values.
 */
package ru.meltenex.sunlight.dating_region_select_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.regions.data.RegionsState;

import dispatchers.DispatchersProvider;

import ru.meltenex.sunlight.dating_region_select_impl.data.repository.RegionSelectRepository;

public final class DatingLoadAllRegionsInteractorFactory implements Factory<DatingLoadAllRegionsInteractor> {
  private final Provider<RegionSelectRepository> repository;

  private final Provider<RegionsState> cityLocator;

  private final Provider<DispatchersProvider> regionStorage;

  public DatingLoadAllRegionsInteractorFactory(Provider<RegionSelectRepository> repository,
      Provider<RegionsState> cityLocator, Provider<DispatchersProvider> regionStorage) {
    this.repository = repository;
    this.cityLocator = cityLocator;
    this.regionStorage = regionStorage;
  }

  public static DatingLoadAllRegionsInteractorFactory create(
      Provider<RegionSelectRepository> repository, Provider<RegionsState> cityLocator,
      Provider<DispatchersProvider> regionStorage) {
    return new DatingLoadAllRegionsInteractorFactory(repository, cityLocator, regionStorage);
  }

  /**
   * Parameters are positional and must stay in constructor order: repository, RegionsState,
   * DispatchersProvider.
   */
  public static DatingLoadAllRegionsInteractor newInstance(RegionSelectRepository repository,
      RegionsState cityLocator, DispatchersProvider regionStorage) {
    return new DatingLoadAllRegionsInteractor(repository, cityLocator, regionStorage);
  }

  @Override
  public DatingLoadAllRegionsInteractor get() {
    // Resolution happens here, not at construction. A null provider therefore fails with a
    // NullPointerException only when an interactor is requested.
    return newInstance(repository.get(), cityLocator.get(), regionStorage.get());
  }
}
