/*
 * Supplies RegionItemMapper to the graph. The mapper's constructor takes nothing, so each get
 * builds a fresh mapper through newInstance.
 */
package region.selection2;

import dagger.internal.Factory;

/**
 * Builds the mapper of the region search suggestions.
 */
public final class RegionMapperFactoryProvider implements Factory<RegionItemMapper> {
    public RegionMapperFactoryProvider() {
    }

    public static RegionMapperFactoryProvider create() {
        return new RegionMapperFactoryProvider();
    }

    public static RegionItemMapper newInstance() {
        return new RegionItemMapper();
    }

    @Override
    public RegionItemMapper get() {
        return newInstance();
    }
}
