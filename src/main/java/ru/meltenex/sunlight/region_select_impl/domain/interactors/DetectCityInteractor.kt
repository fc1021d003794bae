/*
 * Reports the region from the repository to a search-view boundary: a Loading wrapper is sent at
 * once on the caller's thread, then the fetched result follows from a background coroutine.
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

class DetectCityInteractor(
    private val regionSelectRepository: RegionSelectRepository,
    private val regionsInfoBoundary: RegionsBoundary,
    dispatchersProvider: DispatchersProvider
) {

    /**
     * The SupervisorJob keeps one failed request from cancelling the scope for later requests.
     */
    private val coroutineScope =
        CoroutineScope(dispatchersProvider.io + SupervisorJob())

    /**
     * Cancellation is permanent for this instance, since the scope is never recreated.
     */
    fun cancel() = coroutineScope.cancel()

    fun getRegion() {
        regionsInfoBoundary.onHistoryLoaded(DataWrapper(Status.Loading))
        coroutineScope.launch {
            val resultRegion = regionSelectRepository.getRegion()
            // Called on the io dispatcher thread, not on the thread that called getRegion.
            regionsInfoBoundary.onHistoryLoaded(resultRegion)
        }
    }
}
