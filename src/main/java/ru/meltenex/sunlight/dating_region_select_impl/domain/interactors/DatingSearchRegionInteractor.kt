package ru.meltenex.sunlight.dating_region_select_impl.domain.interactors

import app.regions.data.RegionsState
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.dating_region_select_impl.data.repository.RegionSelectRepository
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

class DatingSearchRegionInteractor(
    private val regionSelectRepository: RegionSelectRepository,
    private val regionsBoundary: RegionsState,
    dispatchersProvider: DispatchersProvider
) {

    /**
     * Holds only the latest launch; an earlier search still running is cancelled by a new one.
     */
    @Volatile
    private var searchJob: Job? = null
    private val coroutineScope = CoroutineScope(dispatchersProvider.io + SupervisorJob())

    fun cancelSearch() {
        val job = searchJob
        if (job != null && job.isActive) {
            job.cancel()
        }
    }

    fun searchRegion(searchString: String) {
        // Only the latest search may deliver its result; an older one is cancelled and ignored.
        synchronized(this) {
            searchJob?.cancel()
            regionsBoundary.onRegionsLoaded(DataWrapper(Status.Loading))
            searchJob = coroutineScope.launch {
                val result = regionSelectRepository.searchRegion(
                    searchString
                )
                // Delivers and clears only while this job is still the current one.
                synchronized(this@DatingSearchRegionInteractor) {
                    if (isActive && searchJob === coroutineContext[Job]) {
                        regionsBoundary.onRegionsLoaded(result)
                        searchJob = null
                    }
                }
            }
        }
    }
}
