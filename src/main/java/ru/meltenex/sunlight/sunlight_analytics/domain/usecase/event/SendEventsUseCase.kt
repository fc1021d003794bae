/*
 * Reads every stored event and hands each one to SendEventUseCase in turn on the injected
 * dispatcher; an empty store sends nothing.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event

import analytics.storage.AnalyticsEventStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendEventsUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val localRepository: AnalyticsEventStorage,
    private val sendEvent: SendEventUseCase
) {
    suspend operator fun invoke() {
        withContext(dispatcher) {
            val events = localRepository.getAllEvents()
            // Events are sent one after another. An exception from one send ends the loop, and the
            // events after it stay stored.
            for (event in events) {
                sendEvent(event)
            }
        }
    }

}
