/*
 * Records a named event: its parameters are copied into a fresh map, the fixed event fields are
 * added on top, and the map is enriched and saved locally. The end-session use case is executed
 * after that.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event

import analytics.storage.AnalyticsEventStorage
import app.analytics.model.AnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EndSessionUseCase
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EnrichEventUseCase

internal class TrackEventUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val enrichEventUseCase: EnrichEventUseCase,
    private val localRepository: AnalyticsEventStorage,
    private val startSynchronization: EndSessionUseCase

) {
    suspend operator fun invoke(
        event: AnalyticsEvent
    ) {
        withContext(dispatcher) {
            val eventMap = mutableMapOf<String, Any?>()
            eventMap.putAll(event.parameters)
            // Filling after putAll lets the fixed keys win over parameters with the same names.
            // For example, parameters {"event_name" to "x", "a" to 1} with name "open" end up as
            // event_name "open" and a 1.
            fillEventMap(eventMap, event)
            enrichEventUseCase(eventMap)
            localRepository.saveEvent(eventMap)
            startSynchronization.execute()
        }
    }

    private fun fillEventMap(
        eventMap: MutableMap<String, Any?>,
        event: AnalyticsEvent
    ) {
        eventMap["event_name"] = event.name
        eventMap["event_title"] = event.title
        eventMap["event_category"] = event.category
        // When there are no custom dimensions, the map gets no custom_dimensions key at all.
        if (event.eventCustomDimensions.isNotEmpty()) {
            eventMap["custom_dimensions"] = event.eventCustomDimensions
        }
    }
}
