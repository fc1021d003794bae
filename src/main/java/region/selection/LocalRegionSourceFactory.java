package region.selection;

import Ne.a_2;
import ru.meltenex.sunlight.prefs.RegionPreferences;
import ne.d_2;

/**
 * Builds the selected region state over the region preferences.
 */
public final class LocalRegionSourceFactory implements d_2<SelectedRegionBoundaryImpl> {
    private final a_2<RegionPreferences> regionPreferencesProvider;

    public LocalRegionSourceFactory(a_2<RegionPreferences> regionPreferencesProvider) {
        this.regionPreferencesProvider = regionPreferencesProvider;
    }

    public static LocalRegionSourceFactory create(a_2<RegionPreferences> regionPreferencesProvider) {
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
