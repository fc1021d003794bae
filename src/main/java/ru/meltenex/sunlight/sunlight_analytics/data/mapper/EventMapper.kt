/*
 * Contract for converting stored event rows into tracked-event models.
 */
package ru.meltenex.sunlight.sunlight_analytics.data.mapper

import app.analytics.model.SunlightTrackedEvent
import ru.meltenex.sunlight.sunlight_analytics.db.entity.EventEntity

interface EventMapper {

    fun toModels(entities: List<EventEntity>): List<SunlightTrackedEvent>
}
