package ru.meltenex.sunlight.dating_region_select_impl.domain.interactors

import app.regions.data.RegionsState
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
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
     * Holds only the latest launch; an earlier search still running is not cancelled by a new one.
     */
    private var searchJob: Job? = null
    private val coroutineScope = CoroutineScope(dispatchersProvider.io + SupervisorJob())

    fun cancelSearch() {
        val job = searchJob
        if (job != null && job.isActive) {
            job.cancel()
        }
    }

    fun searchRegion(searchString: String) {
        regionsBoundary.onRegionsLoaded(DataWrapper(Status.Loading))
        // Two quick searches can finish out of order, so the older result may overwrite the newer
        // one.
        searchJob = coroutineScope.launch {
            val result = regionSelectRepository.searchRegion(
                searchString
            )
            regionsBoundary.onRegionsLoaded(result)
            // Runs on the io dispatcher, so it may clear a newer job assigned meanwhile, leaving
            // cancelSearch unable to reach it.
            searchJob = null
        }
    }
}
