package region.selection2;

import dagger.internal.Factory;

/**
 * Builds the mapper of the cities that the region list shows.
 */
public final class RegionMapperSource implements Factory<CityItemMapper> {
    public RegionMapperSource() {
    }

    public static RegionMapperSource create() {
        return new RegionMapperSource();
    }

    public static CityItemMapper newInstance() {
        return new CityItemMapper();
    }

    @Override
    public CityItemMapper get() {
        return newInstance();
    }
}
