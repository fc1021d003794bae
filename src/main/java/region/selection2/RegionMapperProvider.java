package region.selection2;

import Ne.a_2;
import app.resources16.ColorResolver;
import ne.d_2;

/**
 * Builds the region list builder from the string resources and the city mapper.
 */
public final class RegionMapperProvider implements d_2<RegionListBuilder> {
    private final a_2<ColorResolver> resourceProviderProvider;

    private final a_2<CityItemMapper> mapperProvider;

    public RegionMapperProvider(a_2<ColorResolver> resourceProviderProvider, a_2<CityItemMapper> mapperProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.mapperProvider = mapperProvider;
    }

    public static RegionMapperProvider create(a_2<ColorResolver> resourceProviderProvider, a_2<CityItemMapper> mapperProvider) {
        return new RegionMapperProvider(resourceProviderProvider, mapperProvider);
    }

    public static RegionListBuilder newInstance(ColorResolver resourceProvider, CityItemMapper mapper) {
        return new RegionListBuilder(resourceProvider, mapper);
    }

    @Override
    public RegionListBuilder get() {
        return newInstance(resourceProviderProvider.get(), mapperProvider.get());
    }
}
