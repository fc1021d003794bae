/*
 * Stores analytics maps as JSON rows and manages those rows over their lifetime. Both insert paths
 * serialise the map through the JSON mapper, wrap it with the factory and write it through the
 * DAO. Sending is recorded by marking a row SENT. Within this class, only deleteStale removes
 * rows, and it does so by age.
 */
package ru.meltenex.sunlight.sunlight_analytics.data.repository

import events2.EventRepository
import app.analytics.events2.EventFactory
import app.analytics.model.SunlightTrackedEvent
import ru.meltenex.sunlight.sunlight_analytics.data.mapper.EventMapper
import ru.meltenex.sunlight.sunlight_analytics.data.mapper.JsonMapper
import ru.meltenex.sunlight.sunlight_analytics.db.entity.EventEntity
import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventState
import analytics.storage.AnalyticsEventStorage
import app.util2.Clock

class LocalRepositoryImpl(
    private val dao: EventRepository,
    private val eventMapper: EventMapper,
    private val eventEntityFactory: EventFactory,
    private val analyticsMapToJsonMapper: JsonMapper,
    private val currentTimestampProvider: Clock
) : AnalyticsEventStorage {

    override suspend fun deleteStale(stalenessTime: Long) {
        // The cutoff is now minus stalenessTime, in the clock's units. For example, now = 10_000
        // and stalenessTime = 3_000 deletes events before 7_000.
        dao.deleteEventsBefore(currentTimestampProvider.now() - stalenessTime)
    }

    override suspend fun insertEvent(event: Map<String, Any?>) {

        val json = analyticsMapToJsonMapper.toJson2(event)
        // This differs from saveEvent only in using createAction instead of createEvent to build
        // the row.
        val eventEntity = eventEntityFactory.createAction(event = json)
        dao.insertEvent(eventEntity)
    }

    override suspend fun saveEvent(event: Map<String, Any?>) {

        val json = analyticsMapToJsonMapper.toJson2(event)
        val entity = eventEntityFactory.createEvent(event = json)
        dao.insertEvent(event = entity)
    }

    // Marks the event as sent instead of removing the row
    override suspend fun deleteEvent(id: Long) {
        dao.updateEvent(
            EventEntity.StateUpdate(id = id, state = EventState.SENT)
        )
    }

    /**
     * Returns the rows that getNewEvents yields, mapped to models in the same order.
     */
    override suspend fun getAllEvents(): List<SunlightTrackedEvent> =
        eventMapper.toModels(dao.getNewEvents())
}
