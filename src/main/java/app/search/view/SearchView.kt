package app.search.view

import app.model.state2.DetectedRegion
import app.model3.DetectRegionData
import app.region.RegionItem
import region.model.RegionSearchResponse
import region.model.RegionsResponse
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.t_2

/**
 * Contract for region search screens. State is exposed as flows, and loaded results are pushed in
 * as DataWrapper objects.
 */
interface SearchView {
    fun observeLoading(): t_2<Boolean>

    fun observeStatus(): t_2<Status?>

    fun observeSelectedRegion(): t_2<DetectedRegion?>

    fun observeRegions(): t_2<List<RegionItem>>

    /**
     * Refresh is exposed as a d_2 of Unit instead of t_2, so it carries no value beyond the signal
     * itself.
     */
    fun observeRefresh(): d_2<Unit>

    fun onQueryChanged(query: String)

    fun onHistoryLoaded(wrapper: DataWrapper<DetectRegionData>)

    fun onSuggestionsLoaded(wrapper: DataWrapper<RegionsResponse>)

    fun onProductsLoaded(wrapper: DataWrapper<RegionSearchResponse>)

    /**
     * Takes null by default, so callers can call it without passing a list.
     */
    fun updateRegionItems(regions: List<RegionItem>? = null)
}
