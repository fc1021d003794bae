/*
 * Supplies SelectedRegionBoundaryImpl to the dependency graph. Each get reads the region
 * preferences provider and passes its value through newInstance to the constructor, making a new
 * instance per call.
 */
package region.selection;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.prefs.RegionPreferences;

/**
 * Builds the selected region state over the region preferences.
 */
public final class LocalRegionSourceFactory implements Factory<SelectedRegionBoundaryImpl> {
    private final Provider<RegionPreferences> regionPreferencesProvider;

    public LocalRegionSourceFactory(Provider<RegionPreferences> regionPreferencesProvider) {
        this.regionPreferencesProvider = regionPreferencesProvider;
    }

    public static LocalRegionSourceFactory create(Provider<RegionPreferences> regionPreferencesProvider) {
        return new LocalRegionSourceFactory(regionPreferencesProvider);
    }

    /**
     * Lets a caller that already holds the preferences build the state without a provider. get
     * also routes through this method.
     */
    public static SelectedRegionBoundaryImpl newInstance(RegionPreferences regionPreferences) {
        return new SelectedRegionBoundaryImpl(regionPreferences);
    }

    @Override
    public SelectedRegionBoundaryImpl get() {
        return newInstance(regionPreferencesProvider.get());
    }
}
