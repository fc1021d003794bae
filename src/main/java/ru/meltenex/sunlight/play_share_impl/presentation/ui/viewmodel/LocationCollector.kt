/*
 * Sends each collected LatLng to the view model's geoInteractor and reports ordinary failures
 * through onLocationUpdateError.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel

import geo.model.LatLng
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class LocationCollector(
    private val viewModel: RenreRelViewModel
) : FlowCollector<LatLng> {

    override suspend fun emit(value: LatLng) {
        sendLocation(value)
    }

    private suspend fun sendLocation(location: LatLng) {
        try {
            // Longitude is passed before latitude.
            viewModel.geoInteractor.updateLocation(location.longitude, location.latitude)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Called only when sending the location fails.
            viewModel.onLocationUpdateError()
        }
    }
}
