/*
 * Contract for storing analytics events. Subclasses implement insert, lookup by state, state
 * updates and deletion of older events, and getNewEvents narrows the lookup to NEW.
 */
package events2

import ru.meltenex.sunlight.sunlight_analytics.db.entity.EventEntity
import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventState

abstract class EventRepository {
    abstract suspend fun insertEvent(event: EventEntity)
    suspend fun getNewEvents()=getEventsByState(EventState.NEW)
    protected abstract suspend fun  getEventsByState(state: EventState):List<EventEntity>
    abstract suspend fun updateEvent(update: EventEntity.StateUpdate)
    abstract suspend fun deleteEventsBefore(minCreationTimestamp:Long)
}
