/*
 * Round-trips EventType through its constant name; toEventType throws IllegalArgumentException for
 * any name EventType lacks.
 */
package app.converter

import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventType

class EventTypeConverter {
    fun toEventType(value: String): EventType {
        return EventType.valueOf(value)
    }

    fun fromEventType(type: EventType): String {
        return type.name
    }
}
