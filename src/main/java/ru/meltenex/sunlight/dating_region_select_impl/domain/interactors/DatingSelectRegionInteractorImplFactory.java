/*
 * Supplies DatingSelectRegionInteractorImpl objects from a RegionSelectRepository, a
 * RegionPreferences and a CookieFacade. Of the interactor factories here, it is the only one that
 * takes no DispatchersProvider. The constructor stores the providers unresolved. get() reads each
 * one and hands the values to newInstance, which builds a new object on every call.
 */
package ru.meltenex.sunlight.dating_region_select_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.prefs.RegionPreferences;

import ru.meltenex.sunlight.dating_region_select_impl.data.repository.RegionSelectRepository;

public final class DatingSelectRegionInteractorImplFactory implements Factory<DatingSelectRegionInteractorImpl> {
  private final Provider<RegionSelectRepository> repository;

  private final Provider<RegionPreferences> preferences;

  private final Provider<CookieFacade> cookieFacade;

  public DatingSelectRegionInteractorImplFactory(Provider<RegionSelectRepository> repository,
      Provider<RegionPreferences> preferences, Provider<CookieFacade> cookieFacade) {
    this.repository = repository;
    this.preferences = preferences;
    this.cookieFacade = cookieFacade;
  }

  public static DatingSelectRegionInteractorImplFactory create(
      Provider<RegionSelectRepository> repository, Provider<RegionPreferences> preferences,
      Provider<CookieFacade> cookieFacade) {
    return new DatingSelectRegionInteractorImplFactory(repository, preferences, cookieFacade);
  }

  /**
   * Order must match the interactor constructor: repository, RegionPreferences, CookieFacade.
   * Arguments are positional.
   */
  public static DatingSelectRegionInteractorImpl newInstance(RegionSelectRepository repository,
      RegionPreferences preferences, CookieFacade cookieFacade) {
    return new DatingSelectRegionInteractorImpl(repository, preferences, cookieFacade);
  }

  @Override
  public DatingSelectRegionInteractorImpl get() {
    // Dependencies are resolved only here. A null provider passed to the constructor throws a
    // NullPointerException on this call.
    return newInstance(repository.get(), preferences.get(), cookieFacade.get());
  }
}
