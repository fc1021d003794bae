/*
 * Turns a selection, by region id or by fias id, into a fetch from an address API and reports its
 * status to a data controller: Loading at once, then the fetched result from an io coroutine.
 * Clearing the selection cancels the shared scope.
 */
package ru.meltenex.sunlight.region_select_impl.domain.interactors

import app.state3.DataController as SelectRegionBoundary
import dispatchers.DispatchersProvider
import app.address2.RegionListener as LocalSelectRegionInteractor
import app.address2.AddressApi as SelectRegionByFiasIdInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

class LocalSelectRegionInteractorImpl(
    private val selectRegionBoundary: SelectRegionBoundary,
    private val selectRegionByFiasIdInteractor: SelectRegionByFiasIdInteractor,
    dispatchersProvider: DispatchersProvider
) : LocalSelectRegionInteractor {

    private val coroutineScope =
        CoroutineScope(dispatchersProvider.io + SupervisorJob())

    /**
     * Selections do not cancel each other, so each result reaches the boundary in the order its
     * fetch finishes.
     */
    override fun onRegionSelected(regionId: String) {
        selectRegionBoundary.handleResponse(DataWrapper(Status.Loading))
        coroutineScope.launch {
            val regionList = selectRegionByFiasIdInteractor.fetchByRegion(regionId)
            selectRegionBoundary.handleResponse(regionList)
        }
    }

    override fun onSelectionCleared() {
        // Cancels every in-flight fetch. Because the scope is never recreated, coroutines launched
        // by later selections are cancelled too.
        coroutineScope.cancel()
    }

    override fun onFiasSelected(fiasId: String) {
        selectRegionBoundary.handleResponse(DataWrapper(Status.Loading))
        coroutineScope.launch {
            val regionList = selectRegionByFiasIdInteractor.fetchByFias(fiasId)
            selectRegionBoundary.handleResponse(regionList)
        }
    }

}
