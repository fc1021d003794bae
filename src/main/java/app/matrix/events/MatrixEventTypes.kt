/*
 * Collects known event type strings: eight fixed types, then those from the threads, aspects and
 * profile registries in that order. The list is built once, when the object is first used, and
 * duplicates are kept.
 */
package app.matrix.events

import events.EventTypeRegistry

object MatrixEventTypes {

    val eventTypes: List<String>

    init {
        var types = listOf(
            "m.room.message",
            "m.call.invite",
            "m.call.hangup",
            "m.call.reject",
            "m.call.answer",
            "m.room.encrypted",
            "m.sticker",
            "m.reaction"
        )
        types = types.plus(EventTypeRegistry.threads().types())
        types = types.plus(EventTypeRegistry.aspects().types())
        types = types.plus(EventTypeRegistry.profile().types())
        eventTypes = types
    }

}
