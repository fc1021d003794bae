/*
 * Supplies RegionListBuilder to the graph. Each get reads the color resolver and city item mapper
 * providers and passes both, in constructor order, through newInstance, yielding a new builder per
 * call.
 */
package region.selection2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.resources16.ColorResolver;

/**
 * Builds the region list builder from the string resources and the city mapper.
 */
public final class RegionMapperProvider implements Factory<RegionListBuilder> {
    private final Provider<ColorResolver> resourceProviderProvider;

    /**
     * Read at every get, so each builder receives whatever the binding behind this provider yields
     * at that moment.
     */
    private final Provider<CityItemMapper> mapperProvider;

    public RegionMapperProvider(Provider<ColorResolver> resourceProviderProvider, Provider<CityItemMapper> mapperProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.mapperProvider = mapperProvider;
    }

    public static RegionMapperProvider create(Provider<ColorResolver> resourceProviderProvider, Provider<CityItemMapper> mapperProvider) {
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
