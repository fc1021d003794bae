/*
 * Starts a region selection by FIAS id or by region id. Each call first reports Loading to
 * selectRegionBoundary, then fetches through selectRegionByFiasIdInteractor on the IO scope and
 * reports that result. Calls are not serialized, so overlapping selections may report their
 * results in either order.
 */
package ru.meltenex.sunlight.dating_region_select_impl.domain.interactors

import app.address.FiasApi
import app.regions.data.UserNameStore
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

class DatingLocalSelectRegionInteractor(
    private val selectRegionBoundary: UserNameStore,
    private val selectRegionByFiasIdInteractor: FiasApi,
    dispatchersProvider: DispatchersProvider
) {

    /**
     * SupervisorJob stops one failed launch from cancelling the scope, so later selections still
     * run until close().
     */
    private val coroutineScope = CoroutineScope(dispatchersProvider.io + SupervisorJob())

    fun close() {
        // After this, select calls still post Loading, but their launches never run.
        coroutineScope.cancel()
    }

    fun selectRegionByFiasId(fiasId: String) {
        selectRegionBoundary.onUserNameSaved(DataWrapper(Status.Loading))
        coroutineScope.launch {
            val result = selectRegionByFiasIdInteractor.getAddressByFias(fiasId)
            selectRegionBoundary.onUserNameSaved(result)
        }
    }

    fun selectRegionByRegionId(regionId: String) {
        selectRegionBoundary.onUserNameSaved(DataWrapper(Status.Loading))
        coroutineScope.launch {
            // Region ids go through getRegionByFias instead of getAddressByFias.
            val result = selectRegionByFiasIdInteractor.getRegionByFias(regionId)
            selectRegionBoundary.onUserNameSaved(result)
        }
    }
}
