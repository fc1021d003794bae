/*
 * Supplies DatingDetectCityInteractor objects built from a RegionSelectRepository, a RegionsState
 * and a DispatchersProvider. The constructor and create() only keep the three providers. get()
 * resolves them and hands the values to newInstance, which calls the interactor constructor. Each
 * get() call therefore produces a new interactor, while the dependencies are whatever the
 * providers return at that moment.
 */
package ru.meltenex.sunlight.dating_region_select_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.regions.data.RegionsState;

import dispatchers.DispatchersProvider;

import ru.meltenex.sunlight.dating_region_select_impl.data.repository.RegionSelectRepository;

public final class DatingDetectCityInteractorFactory implements Factory<DatingDetectCityInteractor> {
  private final Provider<RegionSelectRepository> repository;

  private final Provider<RegionsState> cityLocator;

  private final Provider<DispatchersProvider> regionStorage;

  public DatingDetectCityInteractorFactory(Provider<RegionSelectRepository> repository,
      Provider<RegionsState> cityLocator, Provider<DispatchersProvider> regionStorage) {
    this.repository = repository;
    this.cityLocator = cityLocator;
    this.regionStorage = regionStorage;
  }

  public static DatingDetectCityInteractorFactory create(
      Provider<RegionSelectRepository> repository, Provider<RegionsState> cityLocator,
      Provider<DispatchersProvider> regionStorage) {
    return new DatingDetectCityInteractorFactory(repository, cityLocator, regionStorage);
  }

  /**
   * Arguments are passed positionally, so their order must match the interactor constructor:
   * repository, then RegionsState, then DispatchersProvider.
   */
  public static DatingDetectCityInteractor newInstance(RegionSelectRepository repository,
      RegionsState cityLocator, DispatchersProvider regionStorage) {
    return new DatingDetectCityInteractor(repository, cityLocator, regionStorage);
  }

  @Override
  public DatingDetectCityInteractor get() {
    // The providers are read in field order. A null provider stored earlier throws a
    // NullPointerException here rather than at construction.
    return newInstance(repository.get(), cityLocator.get(), regionStorage.get());
  }
}
