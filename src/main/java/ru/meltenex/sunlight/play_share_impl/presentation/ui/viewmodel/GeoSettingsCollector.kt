/*
 * Collects a Unit flow and forwards each emitted value to the view model's permissionRequestEvent
 * through setValue.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class GeoSettingsCollector(
    private val viewModel: RenreRelViewModel
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        onGeoSettings(value)
    }

    /**
     * There is no filtering, so every emission, including repeats, is forwarded.
     */
    private suspend fun onGeoSettings(value: Unit) {
        viewModel.permissionRequestEvent.setValue(value)
    }
}
