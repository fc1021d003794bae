/*
 * Removes stale events from local storage on the injected dispatcher, passing the configured
 * staleness value straight to the storage's deleteStale call.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event

import analytics.storage.AnalyticsEventStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CleanStaleEventsUseCase(
    private val localRepository: AnalyticsEventStorage,
    private val dispatcher: CoroutineDispatcher,
    private val eventStalenessTime: Long
) {
    suspend operator fun invoke() {
        withContext(dispatcher) {
            localRepository.deleteStale(eventStalenessTime)
        }
    }
}
