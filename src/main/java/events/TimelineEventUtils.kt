package events

import org.gallarel.android.sdk.api.session.events.model.Event

/** What kind of message a room event holds. */
object TimelineEventUtils {

    /** A room message's message type ("m.text", "m.emote", "m.video", ...); the event's type for other events. */
    fun eventType(event: Event): String? =
        if (event.type == "m.room.message") event.content?.get("msgtype") as? String else event.type

    /** A message that shows as text: plain, emote or notice. */
    fun isText(event: Event): Boolean = eventType(event) in setOf("m.text", "m.emote", "m.notice")

    fun isVideo(event: Event): Boolean = eventType(event) == "m.video"
}

/** A message that answers another: its content relates to the event it replies to. */
fun Event.isReply(): Boolean = (content?.get("m.relates_to") as? Map<*, *>)?.get("m.in_reply_to") != null
