/*
 * Backs the region selection screen by exposing list, loading, status and selection flows from two
 * boundaries and forwarding user actions to interactors. Search text passes through a shared flow
 * that is deduplicated, debounced and length-filtered before searching. Refresh signals reload the
 * full list. Item clicks record the name, notify the listener and track analytics. Clearing stops
 * running interactor work.
 */
package ru.meltenex.sunlight.region_select_impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.region.RegionItem
import app.search.view.SearchView
import app.state3.DataController
import app.model.state2.RegionState
import app.router.DefaultsHolder
import app.address2.RegionListener
import analytics.event3.ChooseRegionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.region_select_impl.domain.interactors.DetectCityInteractor
import ru.meltenex.sunlight.region_select_impl.domain.interactors.LoadAllRegionsInteractor
import ru.meltenex.sunlight.region_select_impl.domain.interactors.SearchRegionInteractor

internal class RegionSelectViewModel(
    private val loadAllRegionsInteractor: LoadAllRegionsInteractor,
    private val searchRegionInteractor: SearchRegionInteractor,
    private val selectRegionInteractor: RegionListener,
    private val detectCityInteractor: DetectCityInteractor,
    private val regionsInfoBoundary: SearchView,
    private val selectRegionBoundary: DataController,
    private val analytics: Analytics,
    private val router: DefaultsHolder
) : ViewModel() {

    // вытащи из boundary текущий список регионов и сделай так,
    // чтобы результат можно было наблюдать потоком
    val regions: StateFlow<List<RegionItem>> = regionsInfoBoundary.observeRegions()

    // вытащи из boundary текущий параметр загрузка области и сделай так,
    // чтобы результат можно было наблюдать потоком
    val loading: StateFlow<Boolean> = regionsInfoBoundary.observeLoading()

    /**
     * Nullable status, so collectors must handle a missing value.
     */
    val status: StateFlow<Status?> = regionsInfoBoundary.observeStatus()

    // события выбора региона из selectRegionBoundary
    val selectionEvents: Flow<RegionState> = selectRegionBoundary.observeState()

    // поток поисковых запросов
    private val searchQueries = MutableSharedFlow<String>()

    // поиск по изменившемуся запросу с задержкой 300 мс
    init {
        // Equal consecutive queries are dropped. Only the last query after 300 ms of quiet passes,
        // and queries under two characters never search. For example, typing "Mo" and then "Mos"
        // within 300 ms searches only "Mos".
        searchQueries.distinctUntilChanged()
            .debounce(300L)
            .filter { it.length >= 2 }
            .onEach(searchRegionInteractor::searchRegion)
            .launchIn(viewModelScope)
        // Each refresh loads all regions directly and skips the city detection that loadRegions
        // may choose.
        regionsInfoBoundary.observeRefresh()
            .onEach { loadAllRegionsInteractor.loadRegions() }
            .launchIn(viewModelScope)
        // The initial load starts during construction, after both collectors have been launched.
        loadRegions()
    }

    // плановая очистка
    override fun onCleared() {
        super.onCleared()
        // Loading, search and detection are cancelled, and the listener is told the selection was
        // cleared.
        loadAllRegionsInteractor.cancel()
        searchRegionInteractor.cancelSearch()
        selectRegionInteractor.onSelectionCleared()
        detectCityInteractor.cancel()
    }

    fun goBack() {
        router.exit()
    }

    // если регион ещё не выбран, сначала определяем город, иначе загружаем все регионы
    fun loadRegions() {
        // The current value is read once, and null means no region has been chosen yet.
        if (regionsInfoBoundary.observeSelectedRegion().value == null) {
            detectCityInteractor.getRegion()
        } else {
            loadAllRegionsInteractor.loadRegions()
        }
    }

    // ищем, что нового ввели для поиска... если длина запроса меньше двух символов, ничего не ищем и очищаем список
    fun onSearchTextChanged(searchText: String) {
        viewModelScope.launch {
            regionsInfoBoundary.onQueryChanged(searchText)
            // Any running search is stopped before the new query is queued.
            searchRegionInteractor.cancelSearch()
            // Short queries reset the shown items but are still emitted so the dedup step sees
            // them. For example, "Mos", then "M", then "Mos" searches "Mos" again instead of
            // dropping it as a repeat.
            if (searchText.length < 2) {
                regionsInfoBoundary.updateRegionItems()
                searchQueries.emit(searchText)
            } else {
                searchQueries.emit(searchText)
            }
        }
    }

    // нажатие на элемент списка
    fun onItemClick(item: RegionItem) {
        // The reset happens for every click, header clicks included, and those then return without
        // selecting.
        selectRegionBoundary.reset()
        when (item) {
            is RegionItem.RegionRecommendItem -> selectRegion(item.name, item.id, true)
            is RegionItem.RegionListItem -> selectRegion(item.name, item.id, false)
            is RegionItem.RegionSuggestionItem -> selectRegion(item.name, item.id, true)
            is RegionItem.RegionHeaderItem -> return
        }
    }

    private fun selectRegion(name: String, id: String, selectByFiasId: Boolean) {
        selectRegionBoundary.selectName(name)
        // Recommended and suggestion items select by FIAS id, and plain list items select by
        // region id.
        if (selectByFiasId) {
            selectRegionInteractor.onFiasSelected(id)
            analytics.trackEvent(ChooseRegionEvent(name, id))
        } else {
            selectRegionInteractor.onRegionSelected(id)
            analytics.trackEvent(ChooseRegionEvent(name = name, regionId = id))
        }
    }
}
