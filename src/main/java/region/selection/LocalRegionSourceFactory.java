package region.selection;

import javax.inject.Provider;
import ru.meltenex.sunlight.prefs.RegionPreferences;
import ne.d_2;

/**
 * Builds the selected region state over the region preferences.
 */
public final class LocalRegionSourceFactory implements d_2<SelectedRegionBoundaryImpl> {
    private final Provider<RegionPreferences> regionPreferencesProvider;

    public LocalRegionSourceFactory(Provider<RegionPreferences> regionPreferencesProvider) {
        this.regionPreferencesProvider = regionPreferencesProvider;
    }

    public static LocalRegionSourceFactory create(Provider<RegionPreferences> regionPreferencesProvider) {
        return new LocalRegionSourceFactory(regionPreferencesProvider);
    }

    public static SelectedRegionBoundaryImpl newInstance(RegionPreferences regionPreferences) {
        return new SelectedRegionBoundaryImpl(regionPreferences);
    }

    @Override
    public SelectedRegionBoundaryImpl get() {
        return newInstance(regionPreferencesProvider.get());
    }
}
