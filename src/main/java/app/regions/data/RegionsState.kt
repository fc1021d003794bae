/*
 * Describes a region-selection state holder. Observers read loading, status, refresh events, the
 * region list and the selected region as flows, and callers push search queries and DataWrapper
 * network results into it.
 */
package app.regions.data

import dating.region.DatingDetectRegionData
import dating.region2.RegionSearchResponse
import dating.region2.RegionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import region.DatingDetectedRegion as DetectedRegion
import region.RegionItem
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

interface RegionsState {
    fun observeLoading(): StateFlow<Boolean>
    fun observeStatus(): StateFlow<Status?>
    /**
     * This is a plain Flow rather than a StateFlow, so refresh signals carry no current value.
     */
    fun observeRefresh(): Flow<Unit>
    fun observeRegions(): StateFlow<List<RegionItem>>
    fun observeSelectedRegion(): StateFlow<DetectedRegion?>
    fun setRegions(regions: List<RegionItem>? = null)
    fun search(query: String)
    fun onSearchResult(wrapper: DataWrapper<DatingDetectRegionData>)
    fun onRegionsLoaded(wrapper: DataWrapper<RegionSearchResponse>)
    fun onCitiesLoaded(wrapper: DataWrapper<RegionsResponse>)
}
