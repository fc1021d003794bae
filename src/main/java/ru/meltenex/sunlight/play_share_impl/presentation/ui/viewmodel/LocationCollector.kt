package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel

import geo.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

internal class LocationCollector(
    private val viewModel: RenreRelViewModel
) : FlowCollector<LatLng> {

    /**
     * Each emitted location is forwarded immediately, in emission order.
     */
    override suspend fun emit(value: LatLng) {
        sendLocation(value)
    }

    private suspend fun sendLocation(location: LatLng) {
        viewModel.geoInteractor.updateLocation(location.longitude, location.latitude)
        // Called after every location sent, not only on failure, since updateLocation has no
        // result check here.
        viewModel.onLocationUpdateError()
    }
}
