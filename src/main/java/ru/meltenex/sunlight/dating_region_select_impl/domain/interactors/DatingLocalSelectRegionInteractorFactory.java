/*
 * Supplies DatingLocalSelectRegionInteractor objects from a UserNameStore, a FiasApi and a
 * DispatchersProvider. Unlike its sibling interactors, it takes no RegionSelectRepository. The
 * providers are stored as given and resolved only inside get(). get() forwards the three values to
 * newInstance, which constructs a new interactor per call.
 */
package ru.meltenex.sunlight.dating_region_select_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.address.FiasApi;

import app.regions.data.UserNameStore;

import dispatchers.DispatchersProvider;

public final class DatingLocalSelectRegionInteractorFactory implements Factory<DatingLocalSelectRegionInteractor> {
  private final Provider<UserNameStore> localStore;

  private final Provider<FiasApi> preferences;

  private final Provider<DispatchersProvider> regionStorage;

  public DatingLocalSelectRegionInteractorFactory(Provider<UserNameStore> localStore,
      Provider<FiasApi> preferences, Provider<DispatchersProvider> regionStorage) {
    this.localStore = localStore;
    this.preferences = preferences;
    this.regionStorage = regionStorage;
  }

  public static DatingLocalSelectRegionInteractorFactory create(
      Provider<UserNameStore> localStore, Provider<FiasApi> preferences,
      Provider<DispatchersProvider> regionStorage) {
    return new DatingLocalSelectRegionInteractorFactory(localStore, preferences, regionStorage);
  }

  /**
   * Argument order mirrors the interactor constructor: UserNameStore, FiasApi,
   * DispatchersProvider.
   */
  public static DatingLocalSelectRegionInteractor newInstance(UserNameStore localStore,
      FiasApi preferences, DispatchersProvider regionStorage) {
    return new DatingLocalSelectRegionInteractor(localStore, preferences, regionStorage);
  }

  @Override
  public DatingLocalSelectRegionInteractor get() {
    // A null provider accepted by the constructor surfaces here as a NullPointerException.
    return newInstance(localStore.get(), preferences.get(), regionStorage.get());
  }
}
