/*
 * Supplies DalviRiaSelectViewModel objects from eight dependencies: the load-all, search,
 * local-select and detect-city interactors, plus a RegionsState, a UserNameStore, an Analytics and
 * a DefaultsHolder. The constructor and create() only keep the eight providers. Nothing is
 * resolved until get(), which reads every provider and passes the values to newInstance, which
 * then calls the view model constructor. Because each interactor's own factory resolves its
 * RegionsState separately, whether the view model and those interactors share one RegionsState
 * depends on the providers supplied, not on this class.
 */
package ru.meltenex.sunlight.dating_region_select_impl.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.regions.data.RegionsState;
import app.regions.data.UserNameStore;

import app.router.DefaultsHolder;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingDetectCityInteractor;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingLoadAllRegionsInteractor;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingLocalSelectRegionInteractor;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingSearchRegionInteractor;

public final class DalviRiaSelectViewModelFactory implements Factory<DalviRiaSelectViewModel> {
  /**
   * The four interactor providers are resolved independently on each get(). Each one yields
   * whatever object its own factory or binding returns.
   */
  private final Provider<DatingLoadAllRegionsInteractor> loadAllRegionsInteractor;

  private final Provider<DatingSearchRegionInteractor> searchRegionInteractor;

  private final Provider<DatingLocalSelectRegionInteractor> localSelectRegionInteractor;

  private final Provider<DatingDetectCityInteractor> detectCityInteractor;

  /**
   * Same RegionsState type that the load-all, search and detect-city interactors also take.
   */
  private final Provider<RegionsState> geoLocator;

  private final Provider<UserNameStore> regionCache;

  private final Provider<Analytics> analyticsTracker;

  private final Provider<DefaultsHolder> resourceProvider;

  public DalviRiaSelectViewModelFactory(
      Provider<DatingLoadAllRegionsInteractor> loadAllRegionsInteractor,
      Provider<DatingSearchRegionInteractor> searchRegionInteractor,
      Provider<DatingLocalSelectRegionInteractor> localSelectRegionInteractor,
      Provider<DatingDetectCityInteractor> detectCityInteractor,
      Provider<RegionsState> geoLocator, Provider<UserNameStore> regionCache,
      Provider<Analytics> analyticsTracker, Provider<DefaultsHolder> resourceProvider) {
    this.loadAllRegionsInteractor = loadAllRegionsInteractor;
    this.searchRegionInteractor = searchRegionInteractor;
    this.localSelectRegionInteractor = localSelectRegionInteractor;
    this.detectCityInteractor = detectCityInteractor;
    this.geoLocator = geoLocator;
    this.regionCache = regionCache;
    this.analyticsTracker = analyticsTracker;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and simply forwards them. No provider
   * is read at this point.
   */
  public static DalviRiaSelectViewModelFactory create(
      Provider<DatingLoadAllRegionsInteractor> loadAllRegionsInteractor,
      Provider<DatingSearchRegionInteractor> searchRegionInteractor,
      Provider<DatingLocalSelectRegionInteractor> localSelectRegionInteractor,
      Provider<DatingDetectCityInteractor> detectCityInteractor,
      Provider<RegionsState> geoLocator, Provider<UserNameStore> regionCache,
      Provider<Analytics> analyticsTracker, Provider<DefaultsHolder> resourceProvider) {
    return new DalviRiaSelectViewModelFactory(loadAllRegionsInteractor, searchRegionInteractor, localSelectRegionInteractor, detectCityInteractor, geoLocator, regionCache, analyticsTracker, resourceProvider);
  }

  /**
   * All eight arguments are positional and must stay in the view model constructor's order.
   * Several share no type, so a swap among interactors would not compile, but any future
   * parameters of equal type would not be caught.
   */
  public static DalviRiaSelectViewModel newInstance(
      DatingLoadAllRegionsInteractor loadAllRegionsInteractor,
      DatingSearchRegionInteractor searchRegionInteractor,
      DatingLocalSelectRegionInteractor localSelectRegionInteractor,
      DatingDetectCityInteractor detectCityInteractor, RegionsState geoLocator,
      UserNameStore regionCache, Analytics analyticsTracker, DefaultsHolder resourceProvider) {
    return new DalviRiaSelectViewModel(loadAllRegionsInteractor, searchRegionInteractor, localSelectRegionInteractor, detectCityInteractor, geoLocator, regionCache, analyticsTracker, resourceProvider);
  }

  @Override
  public DalviRiaSelectViewModel get() {
    // Providers are read left to right in parameter order, so interactor construction happens
    // before the remaining dependencies are resolved. A null provider stored at construction
    // throws a NullPointerException here, and any exception from one provider stops construction
    // before the view model is created.
    return newInstance(loadAllRegionsInteractor.get(), searchRegionInteractor.get(), localSelectRegionInteractor.get(), detectCityInteractor.get(), geoLocator.get(), regionCache.get(), analyticsTracker.get(), resourceProvider.get());
  }
}
