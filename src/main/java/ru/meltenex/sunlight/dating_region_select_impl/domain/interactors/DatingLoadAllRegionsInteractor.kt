/*
 * Loads the full region list in the background and reports progress to RegionsState through
 * onCitiesLoaded, first with a Loading wrapper, then with the repository's result from a coroutine
 * on the IO dispatcher. This object owns its scope, which lives until cancel is called.
 */
package ru.meltenex.sunlight.dating_region_select_impl.domain.interactors

import app.regions.data.RegionsState
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.dating_region_select_impl.data.repository.RegionSelectRepository
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

class DatingLoadAllRegionsInteractor(
    private val regionSelectRepository: RegionSelectRepository,
    private val regionsBoundary: RegionsState,
    dispatchersProvider: DispatchersProvider
) {
    /**
     * SupervisorJob keeps one failed load from cancelling the scope for later calls.
     */
    private val scope: CoroutineScope =
        CoroutineScope(dispatchersProvider.io() + SupervisorJob())

    /**
     * Cancels any load in flight, so its result is never posted.
     */
    fun cancel() {
        scope.cancel()
    }

    fun loadRegions() {
        // Loading is posted before launch, so each call produces two onCitiesLoaded calls. Earlier
        // loads are not cancelled, so results from repeated calls can arrive in any order.
        regionsBoundary.onCitiesLoaded(DataWrapper(Status.Loading))

        scope.launch {
            val allRegionsResponse = regionSelectRepository.loadAllRegions()

            regionsBoundary.onCitiesLoaded(allRegionsResponse)
        }
    }
}
