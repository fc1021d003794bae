/*
 * Backs a region search screen by turning loaded responses into state flows for the selected
 * region, the region list, the load status and a loading flag. onSuggestionsLoaded builds the
 * default list and caches it in emptyRegions. onProductsLoaded replaces the list with search
 * results while the query has at least two characters. onHistoryLoaded updates the selected region
 * and, once the load has settled, emits a refresh signal.
 */
package region.selection

import app.model.state2.DetectedRegion
import app.region.RegionItem
import app.search.view.SearchView
import app.state3.StateProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow
import region.model.RegionsResponse
import region.model.RegionSearchResponse
import region.selection2.RegionItemMapper
import region.selection2.RegionListBuilder
import app.model3.DetectRegionData
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

internal class RegionSearchViewModel(
    private val regionItemListDataFactory: RegionListBuilder,
    private val searchedRegionsMapper: RegionItemMapper,
    detectRegionInfoBoundary: StateProvider,
) : SearchView {

    /**
     * Only the boundary's value at construction is copied here; later emissions from the boundary
     * are not followed, and only onHistoryLoaded changes this state afterwards.
     */
    private val detectedRegionState = MutableStateFlow(detectRegionInfoBoundary.observeItems().value)
    override fun observeSelectedRegion(): StateFlow<DetectedRegion?> = detectedRegionState

    private val regionsState = MutableStateFlow<List<RegionItem>>(emptyList())
    override fun observeRegions(): StateFlow<List<RegionItem>> = regionsState

    private val loadStatusState = MutableStateFlow<Status?>(null)
    override fun observeStatus(): StateFlow<Status?> = loadStatusState

    private val loadingState = MutableStateFlow(false)
    override fun observeLoading(): StateFlow<Boolean> = loadingState

    /**
     * A conflated channel holds at most one pending refresh, so several sends before collection
     * produce a single emission.
     */
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    override fun observeRefresh(): Flow<Unit> = refreshChannel.receiveAsFlow()

    private var query: String = ""
    /**
     * Cached default list, reused whenever updateRegionItems receives null.
     */
    private var emptyRegions = emptyList<RegionItem>()

    override fun onProductsLoaded(wrapper: DataWrapper<RegionSearchResponse>) {
        // True only for Loading; Success and Error both clear the flag.
        loadingState.value = wrapper.status == Status.Loading
        wrapper.data?.let { data ->
            if (query.length >= 2) {
                updateRegionItems(searchedRegionsMapper.mapPopularRegions(data))
            }
        }
    }

    override fun onSuggestionsLoaded(wrapper: DataWrapper<RegionsResponse>) {
        loadStatusState.value = wrapper.status
        wrapper.data?.let {
            // The default list is built against whatever region is selected at this moment, so its
            // outcome depends on whether onHistoryLoaded has run first.
            emptyRegions = regionItemListDataFactory.buildItems(it, observeSelectedRegion().value)
            updateRegionItems(emptyRegions)
        }
    }

    override fun onHistoryLoaded(wrapper: DataWrapper<DetectRegionData>) {
        if (wrapper.status !is Status.Error) {
            loadStatusState.value = wrapper.status
        }
        wrapper.data?.let { data ->
            val regionInfo = DetectedRegion(fiasId = data.cityFiasId, cityName = data.cityName)
            detectedRegionState.value = regionInfo
        }

        // Success and Error both trigger a refresh; intermediate Loading updates do not.
        if (wrapper.status !is Status.Loading) {
            refreshChannel.trySend(Unit)
        }
    }

    override fun onQueryChanged(query: String) {
        this.query = query
    }

    // A null list falls back to the last loaded default regions
    override fun updateRegionItems(regions: List<RegionItem>?) {
        regionsState.value = regions ?: emptyRegions
    }
}
