/*
 * Drives region picking: it exposes region list, loading, status and selection flows read from two
 * shared stores, and turns user actions into interactor calls. Search text is checked for length
 * and then debounced through an internal flow before searching, and a refresh signal reloads all
 * regions. On creation it either detects the city or loads the list. A picked item has its name
 * set in the store, is selected by one of two id kinds and is tracked.
 */
package ru.meltenex.sunlight.dating_region_select_impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.event3.ChooseRegionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import region.RegionItem
import region.RegionLoadState
import app.regions.data.RegionsState
import app.regions.data.UserNameStore
import app.router.DefaultsHolder
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingDetectCityInteractor
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingLoadAllRegionsInteractor
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingLocalSelectRegionInteractor
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingSearchRegionInteractor
import ru.meltenex.sunlight.network.model.Status

/**
 * Quiet period before a search runs: with 300 ms, typing "Mos" and then "Mosc" 100 ms apart
 * searches only "Mosc".
 */
private const val DEBOUNCE_DELAY_MS = 300L

class DalviRiaSelectViewModel(
        private val loadAllRegionsInteractor: DatingLoadAllRegionsInteractor,
        private val searchRegionInteractor: DatingSearchRegionInteractor,
        private val selectRegionInteractor: DatingLocalSelectRegionInteractor,
        private val detectCityInteractor: DatingDetectCityInteractor,
        private val regionsInfoBoundary: RegionsState,
        private val selectRegionBoundary: UserNameStore,
        private val analytics: Analytics,
        private val router: DefaultsHolder
) : ViewModel() {

    val regions: StateFlow<List<RegionItem>> = regionsInfoBoundary.observeRegions()
    val loading: StateFlow<Boolean> = regionsInfoBoundary.observeLoading()
    val status: StateFlow<Status?> = regionsInfoBoundary.observeStatus()
    val selectRegionEvents: Flow<RegionLoadState?> = selectRegionBoundary.observeUserName()

    private val searchQueries = MutableSharedFlow<String>()

    init {
        // A text equal to the last one is searched too: each change cancels the running search
        // and a short text resets the list, so the last results may be gone.
        searchQueries
                .debounce(DEBOUNCE_DELAY_MS)
                .onEach(searchRegionInteractor::searchRegion)
                .launchIn(viewModelScope)

        // Each value on the refresh flow triggers a full reload of regions for as long as
        // `viewModelScope` lives.
        regionsInfoBoundary.observeRefresh()
                .onEach { loadAllRegionsInteractor.loadRegions() }
                .launchIn(viewModelScope)

        loadInitialData()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels or closes work the interactors may still hold, because only `viewModelScope`
        // itself is cancelled by the framework when the view model is cleared.
        loadAllRegionsInteractor.cancel()
        searchRegionInteractor.cancelSearch()
        selectRegionInteractor.close()
        detectCityInteractor.cancel()
    }

    fun onBackPressed() {
        router.exit()
    }

    fun loadInitialData() {
        when {
            // With no selected region yet, the city is detected instead of loading the full list;
            // any non-null selected value leads to `loadRegions`.
            regionsInfoBoundary.observeSelectedRegion().value == null ->
                detectCityInteractor.getRegion()
            else -> loadAllRegionsInteractor.loadRegions()
        }
    }

    fun onSearchTextChanged(searchText: String) {
        viewModelScope.launch {
            regionsInfoBoundary.search(searchText)
            searchRegionInteractor.cancelSearch()
            // Texts shorter than two characters, including empty text, reset the list through
            // `setRegions` and are never searched: "M" resets, while "Mo" is queued.
            if (searchText.length < 2) {
                regionsInfoBoundary.setRegions()
                return@launch
            }
            searchQueries.emit(searchText)
        }
    }

    fun onItemClicked(item: RegionItem) {
        // The previous name is cleared before any branch runs, so a header click leaves it cleared
        // with nothing selected.
        selectRegionBoundary.clearUserName()
        when (item) {
            is RegionItem.RegionRecommendItem ->
                selectRegion(item.name, item.id, true)
            is RegionItem.RegionListItem ->
                selectRegion(item.name, item.id, false)
            is RegionItem.RegionSuggestionItem ->
                selectRegion(item.name, item.id, true)
            is RegionItem.RegionHeaderItem ->
                Unit
        }
    }

    private fun selectRegion(name: String, id: String, selectByFiasId: Boolean) {
        selectRegionBoundary.setUserName(name)
        when {
            // Recommended and suggestion items select by FIAS id and pass the id positionally to
            // the event; list items select by region id and pass it as `regionId`.
            selectByFiasId -> {
                selectRegionInteractor.selectRegionByFiasId(id)
                analytics.track(ChooseRegionEvent(name, id))
            }
            else -> {
                selectRegionInteractor.selectRegionByRegionId(id)
                analytics.track(ChooseRegionEvent(name, regionId = id))
            }
        }
    }
}
