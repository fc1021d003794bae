/*
 * Fetches region data on the io dispatcher, hands the result to a state boundary and also returns
 * the same wrapper to the suspending caller.
 */
package ru.meltenex.sunlight.region_select_impl.domain.interactors

import app.state3.StateProvider as DetectRegionBoundary
import dispatchers.DispatchersProvider
import app.address2.RegionListSource as DetectRegionInteractor
import kotlinx.coroutines.withContext
import app.model3.DetectRegionData
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.region_select_impl.data.repository.RegionSelectRepository

class DetectRegionInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val regionSelectRepository: RegionSelectRepository,
    private val detectRegionBoundary: DetectRegionBoundary,
) : DetectRegionInteractor {

    override suspend fun fetchRegionList(): DataWrapper<DetectRegionData> {
        return withContext(dispatchersProvider.io) {
            val regionList = regionSelectRepository.getRegion()
            // The boundary sees the result on the io thread before the caller resumes, and no
            // Loading status is sent first.
            detectRegionBoundary.handleResult(regionList)
            regionList
        }
    }
}
