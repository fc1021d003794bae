/*
 * Builds EventEntity records stamped with the injected Clock's current time, tagging each string
 * as EventType.EVENT or EventType.ACTION through one shared private builder.
 */
package app.analytics.events2

import app.util2.Clock
import java.util.Date
import ru.meltenex.sunlight.sunlight_analytics.db.entity.EventEntity
import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventType

class TimestampedEventFactory(
    private val currentTimestampProvider: Clock
) : EventFactory {

    override fun createEvent(event: String): EventEntity {
        return buildEvent(event, EventType.EVENT)
    }

    override fun createAction(event: String): EventEntity {
        return buildEvent(event, EventType.ACTION)
    }

    private fun buildEvent(event: String, type: EventType): EventEntity {
        return EventEntity(
            type = type,
            createdAt = Date(currentTimestampProvider.now()),
            content = event
        )
    }
}
