/*
 * Loads the full region list for a search-view boundary as suggestions: Loading is posted
 * synchronously, then the repository result follows from a background coroutine.
 */
package ru.meltenex.sunlight.region_select_impl.domain.interactors

import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.search.view.SearchView as RegionsBoundary
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.region_select_impl.data.repository.RegionSelectRepository

class LoadAllRegionsInteractor(
    private val regionSelectRepository: RegionSelectRepository,
    private val regionsBoundary: RegionsBoundary,
    dispatchersProvider: DispatchersProvider
) {

    /**
     * The SupervisorJob lets later loads run after one child fails.
     */
    private val coroutineScope =
        CoroutineScope(dispatchersProvider.io + SupervisorJob())

    /**
     * Cancellation is permanent for this instance, since the scope is never recreated.
     */
    fun cancel() = coroutineScope.cancel()

    fun loadRegions() {
        regionsBoundary.onSuggestionsLoaded(DataWrapper(Status.Loading))
        coroutineScope.launch {
            val resultList = regionSelectRepository.loadAllRegions()
            // Delivered on the io dispatcher thread.
            regionsBoundary.onSuggestionsLoaded(resultList)
        }
    }
}
