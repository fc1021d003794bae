/*
 * Dagger factory for RegionSelectionStore: create wraps a preferences provider, and get resolves
 * that provider and passes the result to newInstance. Only newInstance builds the store, so code
 * that already holds RegionPreferences can call it without a provider.
 */
package selection;

import dagger.internal.Factory;
import javax.inject.Provider;

import region.selection3.RegionSelectionStore;
import ru.meltenex.sunlight.prefs.RegionPreferences;

/**
 * Builds a region selection store on each get(), over the preferences read then.
 */
public final class RegionSelectionStoreFactory implements Factory<RegionSelectionStore> {
  private final Provider<RegionPreferences> regionPreferencesProvider;

  public RegionSelectionStoreFactory(Provider<RegionPreferences> regionPreferencesProvider) {
    this.regionPreferencesProvider = regionPreferencesProvider;
  }

  public static RegionSelectionStoreFactory create(Provider<RegionPreferences> regionPreferencesProvider) {
    return new RegionSelectionStoreFactory(regionPreferencesProvider);
  }

  public static RegionSelectionStore newInstance(RegionPreferences regionPreferences) {
    return new RegionSelectionStore(regionPreferences);
  }

  @Override
  public RegionSelectionStore get() {
    // Nothing is cached here, so reuse of one store can only come from the component's scope.
    return newInstance(regionPreferencesProvider.get());
  }
}
