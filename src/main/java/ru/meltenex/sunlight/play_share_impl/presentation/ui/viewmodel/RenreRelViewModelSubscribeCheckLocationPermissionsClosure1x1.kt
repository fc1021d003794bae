/*
 * Routes a location permission result to the view model: a grant continues through
 * onLocationPermissionGranted, and a denial is reported through onLocationUpdateError.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel

internal class RenreRelViewModelSubscribeCheckLocationPermissionsClosure1x1(
    private val viewModel: RenreRelViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(granted: Boolean) {
        if (granted) {
            viewModel.onLocationPermissionGranted()
        } else {
            viewModel.onLocationUpdateError()
        }
    }
}
