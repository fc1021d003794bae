/*
 * Provides AddressApi.getAddresses by fetching the detected region on the IO dispatcher, passing
 * that same result to UserProfileSource, then returning it to the caller.
 */
package ru.meltenex.sunlight.dating_region_select_impl.domain.interactors

import app.address.AddressApi
import app.regions.data.UserProfileSource
import dating.region.DatingDetectRegionData
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.dating_region_select_impl.data.repository.RegionSelectRepository
import ru.meltenex.sunlight.network.model.DataWrapper

class DatingDetectRegionInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val regionSelectRepository: RegionSelectRepository,
    private val detectRegionBoundary: UserProfileSource
) : AddressApi {

    override suspend fun getAddresses(): DataWrapper<DatingDetectRegionData> {
        // The repository call and the onUserProfileLoaded callback both run on the IO dispatcher,
        // and the caller suspends until both finish, so the callback has received the result
        // before getAddresses returns.
        val result = withContext(dispatchersProvider.io()) {
            val detectRegionResponse = regionSelectRepository.getRegion()

            // The same wrapper is passed on unchanged.
            detectRegionBoundary.onUserProfileLoaded(detectRegionResponse)

            detectRegionResponse
        }

        return result
    }
}
