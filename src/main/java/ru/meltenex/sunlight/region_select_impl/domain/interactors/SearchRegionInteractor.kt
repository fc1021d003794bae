package ru.meltenex.sunlight.region_select_impl.domain.interactors

import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.search.view.SearchView as RegionsBoundary
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.region_select_impl.data.repository.RegionSelectRepository

class SearchRegionInteractor(
    private val regionSelectRepository: RegionSelectRepository,
    private val regionsBoundary: RegionsBoundary,
    dispatchersProvider: DispatchersProvider
) {

    private var job: Job? = null

    private val coroutineScope =
        CoroutineScope(dispatchersProvider.io + SupervisorJob())

    /**
     * Cancels only the latest search; isActive skips a job that already finished or was cancelled.
     */
    fun cancelSearch() {
        job?.apply {
            if (isActive) cancel()
        }
    }

    /**
     * A new search cancels the previous one before replacing the stored job.
     */
    fun searchRegion(searchString: String) {
        job?.cancel()
        regionsBoundary.onProductsLoaded(DataWrapper(Status.Loading))
        job = coroutineScope.launch {
            val resultList = regionSelectRepository.searchRegion(searchString)
            regionsBoundary.onProductsLoaded(resultList)
            // Clears the reference once the result is delivered, only if it still points to this
            // search.
            if (job === coroutineContext[Job]) job = null
        }
    }
}
