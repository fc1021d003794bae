/*
 * Stored analytics event row; new rows default to id 0 and state NEW, while StateUpdate carries
 * only an id and a replacement state.
 */
package ru.meltenex.sunlight.sunlight_analytics.db.entity

import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventState
import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventType
import java.util.Date

data class EventEntity(
    val id: Long = 0,
    val createdAt: Date,
    val state: EventState = EventState.NEW,
    val type: EventType,
    val content: String
) {
    data class StateUpdate(
        val id: Long,
        val state: EventState
    )

    /**
     * An empty companion lets extension functions be called on the type name.
     */
    companion object
}
