/*
 * Runs region detection in the background and reports to RegionsState: getRegion pushes a Loading
 * wrapper at once, then launches a coroutine on the IO dispatcher that posts the repository's
 * result to onSearchResult. This object owns its scope, which lives until cancel is called.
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

class DatingDetectCityInteractor(
    private val regionSelectRepository: RegionSelectRepository,
    private val regionsInfoBoundary: RegionsState,
    dispatchersProvider: DispatchersProvider
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later getRegion calls
     * can still start.
     */
    private val scope: CoroutineScope =
        CoroutineScope(dispatchersProvider.io() + SupervisorJob())

    /**
     * After cancel the scope cannot start new work, so later getRegion calls still post Loading
     * but no result follows.
     */
    fun cancel() {
        scope.cancel()
    }

    fun getRegion() {
        regionsInfoBoundary.onSearchResult(DataWrapper(Status.Loading))
        scope.launch {
            val data = regionSelectRepository.getRegion()

            regionsInfoBoundary.onSearchResult(data)
        }
    }
}
