/*
 * Turns an analytics string into a stored EventEntity, as an event or an action.
 */
package app.analytics.events2

import ru.meltenex.sunlight.sunlight_analytics.db.entity.EventEntity

interface EventFactory {

    fun createEvent(event: String): EventEntity

    fun createAction(event: String): EventEntity
}
