/*
 * Round-trips EventState through its constant name; toEventState throws IllegalArgumentException
 * on an unknown or case-mismatched string.
 */
package app.converter

import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventState

class EventStateConverter {
    fun fromEventState(state: EventState): String {
        return state.name
    }

    fun toEventState(value: String): EventState {
        return EventState.valueOf(value)
    }
}
