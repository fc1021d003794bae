/*
 * Flow collector that calls the view model's geo settings success handler for each emitted value.
 */
package ru.galrenix.appdating.feature.splash.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class GeoSettingsCollector(
    private val model: DatingSplashViewModel,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        model.handleGeoSettingsSuccess()
    }
}
