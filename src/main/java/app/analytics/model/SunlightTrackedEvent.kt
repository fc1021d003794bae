/*
 * Immutable record of a tracked event holding a numeric id, creation time, state, type and its
 * content as a string.
 */
package app.analytics.model

import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventState
import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventType
import java.util.Date

data class SunlightTrackedEvent(
    val id: Long,
    val createdAt: Date,
    val state: EventState,
    val type: EventType,
    val content: String
)
