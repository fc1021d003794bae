/*
 * Delivers one stored event by sending its content to the network check that matches its
 * EventType. Only a true answer removes the event from local storage. A false answer leaves it
 * stored for a later attempt.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event

import analytics.storage.AnalyticsEventStorage
import analytics.storage.EventChecker
import app.analytics.model.TrackedEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventType

class SendEventUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val localRepository: AnalyticsEventStorage,
    private val networkRepository: EventChecker
) {
    suspend operator fun invoke(event: TrackedEvent) {
        withContext(dispatcher) {
            val result = sendEventByType(event)
            storeEventIfSent(result, event)
        }
    }

    private suspend fun storeEventIfSent(result: Boolean, event: TrackedEvent) {
        if (result) {
            localRepository.deleteEvent(event.id)
        }
    }

    /**
     * The when has no else branch and must cover every EventType, so adding a new type stops this
     * compiling until a branch is added here.
     */
    private suspend fun sendEventByType(event: TrackedEvent): Boolean =
        when (event.type) {
            EventType.EVENT -> networkRepository.isEventAllowed(event.content)
            EventType.ACTION -> networkRepository.isActionAllowed(event.content)
        }
}
