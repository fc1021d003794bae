package app.regions.data

import dating.region.DatingDetectRegionData
import dating.region2.RegionSearchResponse
import dating.region2.RegionsResponse
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.t_2
import region.DatingDetectedRegion as DetectedRegion
import region.RegionItem
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

interface RegionsState {
    fun observeLoading(): t_2<Boolean>
    fun observeStatus(): t_2<Status?>
    /**
     * Unit events that ask for the regions to be refreshed.
     */
    fun observeRefresh(): d_2<Unit>
    fun observeRegions(): t_2<List<RegionItem>>
    fun observeSelectedRegion(): t_2<DetectedRegion?>
    /**
     * Called with no argument, it falls back to the default of null.
     */
    fun setRegions(regions: List<RegionItem>? = null)
    /**
     * Search results arrive later through onSearchResult.
     */
    fun search(query: String)
    fun onSearchResult(wrapper: DataWrapper<DatingDetectRegionData>)
    fun onRegionsLoaded(wrapper: DataWrapper<RegionSearchResponse>)
    fun onCitiesLoaded(wrapper: DataWrapper<RegionsResponse>)
}
