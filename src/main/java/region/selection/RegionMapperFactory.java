/*
 * Supplies RegionSearchViewModel to the dependency graph. At each get it asks each of the three
 * providers for a value and hands them, in constructor order, to newInstance, which calls the view
 * model's constructor. The factory keeps no built instance.
 */
package region.selection;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.state3.StateProvider;
import region.selection2.RegionItemMapper;
import region.selection2.RegionListBuilder;

/**
 * Builds the region list state from the list builder, the search result mapper and the detected region.
 */
public final class RegionMapperFactory implements Factory<RegionSearchViewModel> {
    private final Provider<RegionListBuilder> regionItemListDataFactoryProvider;

    private final Provider<RegionItemMapper> searchedRegionsMapperProvider;

    /**
     * This is the view model's third constructor argument. Because its value is read at every get,
     * a scoped binding behind this provider gives every view model the same object.
     */
    private final Provider<StateProvider> detectRegionInfoBoundaryProvider;

    public RegionMapperFactory(Provider<RegionListBuilder> regionItemListDataFactoryProvider, Provider<RegionItemMapper> searchedRegionsMapperProvider, Provider<StateProvider> detectRegionInfoBoundaryProvider) {
        this.regionItemListDataFactoryProvider = regionItemListDataFactoryProvider;
        this.searchedRegionsMapperProvider = searchedRegionsMapperProvider;
        this.detectRegionInfoBoundaryProvider = detectRegionInfoBoundaryProvider;
    }

    public static RegionMapperFactory create(Provider<RegionListBuilder> regionItemListDataFactoryProvider, Provider<RegionItemMapper> searchedRegionsMapperProvider, Provider<StateProvider> detectRegionInfoBoundaryProvider) {
        return new RegionMapperFactory(regionItemListDataFactoryProvider, searchedRegionsMapperProvider, detectRegionInfoBoundaryProvider);
    }

    /**
     * Static, so a view model can be built from values already in hand. It adds no checks of its
     * own, so arguments reach the constructor exactly as given.
     */
    public static RegionSearchViewModel newInstance(RegionListBuilder regionItemListDataFactory, RegionItemMapper searchedRegionsMapper, StateProvider detectRegionInfoBoundary) {
        return new RegionSearchViewModel(regionItemListDataFactory, searchedRegionsMapper, detectRegionInfoBoundary);
    }

    @Override
    public RegionSearchViewModel get() {
        return newInstance(regionItemListDataFactoryProvider.get(), searchedRegionsMapperProvider.get(), detectRegionInfoBoundaryProvider.get());
    }
}
