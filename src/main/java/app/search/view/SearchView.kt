package app.search.view

import app.model.state2.DetectedRegion
import app.model3.DetectRegionData
import app.region.RegionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import region.model.RegionSearchResponse
import region.model.RegionsResponse
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

/**
 * Contract for region search screens. State is exposed as flows, and loaded results are pushed in
 * as DataWrapper objects.
 */
interface SearchView {
    fun observeLoading(): StateFlow<Boolean>

    fun observeStatus(): StateFlow<Status?>

    fun observeSelectedRegion(): StateFlow<DetectedRegion?>

    fun observeRegions(): StateFlow<List<RegionItem>>

    /**
     * Refresh is exposed as a Flow of Unit instead of StateFlow, so it carries no value beyond the signal
     * itself.
     */
    fun observeRefresh(): Flow<Unit>

    fun onQueryChanged(query: String)

    fun onHistoryLoaded(wrapper: DataWrapper<DetectRegionData>)

    fun onSuggestionsLoaded(wrapper: DataWrapper<RegionsResponse>)

    fun onProductsLoaded(wrapper: DataWrapper<RegionSearchResponse>)

    /**
     * Takes null by default, so callers can call it without passing a list.
     */
    fun updateRegionItems(regions: List<RegionItem>? = null)
}
