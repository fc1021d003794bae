/*
 * Converts database event rows into tracked-event models. The order of the list is kept, an empty
 * list gives an empty list, and each field is copied one to one.
 */
package ru.meltenex.sunlight.sunlight_analytics.data.mapper

import app.analytics.model.SunlightTrackedEvent
import ru.meltenex.sunlight.sunlight_analytics.db.entity.EventEntity

class EventMapperImpl : EventMapper {

    override fun toModels(entities: List<EventEntity>): List<SunlightTrackedEvent> {

        return entities.map { toModel(it) }
    }

    fun toModel(entity: EventEntity): SunlightTrackedEvent {

        return SunlightTrackedEvent(
            id = entity.id,
            createdAt = entity.createdAt,
            state = entity.state,
            type = entity.type,
            content = entity.content,
        )
    }
}
