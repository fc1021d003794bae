/*
 * Holds the region picker's list, status, loading flag and selected region as state flows, fed by
 * callbacks for city lists, search results and region detection. onCitiesLoaded builds the full
 * list and caches it, while onRegionsLoaded swaps in search results. search only records the
 * query, so it must be called before results arrive for the length check to pass.
 */
package region.selection3

import app.region2.PopularRegionMapper
import app.region2.RegionListBuilder
import app.regions.data.RegionsState
import app.regions.data.UserProfileSource
import dating.region.DatingDetectRegionData
import dating.region2.RegionSearchResponse
import dating.region2.RegionsResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import region.DatingDetectedRegion as DetectedRegion
import region.RegionItem
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

internal class RegionSearchStore(
    private val regionItemListDataFactory: RegionListBuilder,
    private val searchedRegionsMapper: PopularRegionMapper,
    detectRegionInfoBoundary: UserProfileSource
): RegionsState {

    private val regionsState = MutableStateFlow<List<RegionItem>>(emptyList())
    private val regions: StateFlow<List<RegionItem>> = regionsState

    /**
     * Copies the source's current value once, at construction. Later changes there are not
     * followed, and the region here changes only through onSearchResult.
     */
    private val detectedRegionState = MutableStateFlow(detectRegionInfoBoundary.observeUserProfile().value)
    private val detectedRegion: StateFlow<DetectedRegion?> = detectedRegionState

    private val statusState = MutableStateFlow<Status?>(null)
    private val status: StateFlow<Status?> = statusState

     private val loadingState = MutableStateFlow(false)
    private val loading: StateFlow<Boolean> = loadingState

    /**
     * CONFLATED keeps at most one pending signal, so several refreshes sent before the collector
     * reads them arrive as one. trySend never suspends.
     */
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    private val refreshFlow: Flow<Unit> = refreshChannel.receiveAsFlow()

    private var query = ""

    private var currentRegions = emptyList<RegionItem>()

    override fun observeRefresh(): Flow<Unit> {
        return refreshFlow
    }

    override fun observeLoading(): StateFlow<Boolean> {
       return this.loading
    }

    override fun onRegionsLoaded(wrapper: DataWrapper<RegionSearchResponse>) {
        // True only while the wrapper reports Loading; any other status clears the flag.
        loadingState.value = wrapper.status == Status.Loading
        // Search results are shown only once the query has at least two characters
        wrapper.data?.let { if (query.length >= 2) setRegions(searchedRegionsMapper.mapPopularRegions(it)) }
    }

    override fun onCitiesLoaded(wrapper: DataWrapper<RegionsResponse>) {
        // Unlike the other callbacks, this one stores error statuses too.
        statusState.value = wrapper.status
        wrapper.data?.let {
            // Uses the detected region as it is at this moment; a region detected later does not
            // rebuild the list until cities load again.
            currentRegions = regionItemListDataFactory.buildRegionList(it, detectedRegion.value)
            setRegions(currentRegions)
        }
    }

    override fun onSearchResult(wrapper: DataWrapper<DatingDetectRegionData>) {
        if (wrapper.status !is Status.Error) statusState.value = wrapper.status
        wrapper.data?.let { detectedRegionState.value =
            DetectedRegion(fiasId = it.cityFiasId, cityName = it.cityName)
        }
        // Success and Error both send a refresh, letting observers react once detection finishes.
        if (wrapper.status !is Status.Loading)
            refreshChannel.trySend(Unit)
    }

    override fun search(query: String) {
       this.query = query
    }

    override fun observeStatus(): StateFlow<Status?> {
        return this.status
    }

    override fun observeRegions(): StateFlow<List<RegionItem>> {
        return this.regions
    }

    override fun observeSelectedRegion(): StateFlow<DetectedRegion?> {
        return this.detectedRegion
    }

    override fun setRegions(regions: List<RegionItem>?) {
        // Example: after a search, setRegions(null) restores the full list last built by
        // onCitiesLoaded, or an empty list if none has loaded yet.
        regionsState.value = regions ?: currentRegions
    }
}
