package region.selection;

import Ne.a_2;
import app.state3.StateProvider;
import region.selection2.RegionItemMapper;
import region.selection2.RegionListBuilder;
import ne.d_2;

/**
 * Builds the region list state from the list builder, the search result mapper and the detected region.
 */
public final class RegionMapperFactory implements d_2<RegionSearchViewModel> {
    private final a_2<RegionListBuilder> regionItemListDataFactoryProvider;

    private final a_2<RegionItemMapper> searchedRegionsMapperProvider;

    private final a_2<StateProvider> detectRegionInfoBoundaryProvider;

    public RegionMapperFactory(a_2<RegionListBuilder> regionItemListDataFactoryProvider, a_2<RegionItemMapper> searchedRegionsMapperProvider, a_2<StateProvider> detectRegionInfoBoundaryProvider) {
        this.regionItemListDataFactoryProvider = regionItemListDataFactoryProvider;
        this.searchedRegionsMapperProvider = searchedRegionsMapperProvider;
        this.detectRegionInfoBoundaryProvider = detectRegionInfoBoundaryProvider;
    }

    public static RegionMapperFactory create(a_2<RegionListBuilder> regionItemListDataFactoryProvider, a_2<RegionItemMapper> searchedRegionsMapperProvider, a_2<StateProvider> detectRegionInfoBoundaryProvider) {
        return new RegionMapperFactory(regionItemListDataFactoryProvider, searchedRegionsMapperProvider, detectRegionInfoBoundaryProvider);
    }

    public static RegionSearchViewModel newInstance(RegionListBuilder regionItemListDataFactory, RegionItemMapper searchedRegionsMapper, StateProvider detectRegionInfoBoundary) {
        return new RegionSearchViewModel(regionItemListDataFactory, searchedRegionsMapper, detectRegionInfoBoundary);
    }

    @Override
    public RegionSearchViewModel get() {
        return newInstance(regionItemListDataFactoryProvider.get(), searchedRegionsMapperProvider.get(), detectRegionInfoBoundaryProvider.get());
    }
}
