package timeline

import org.gallarel.android.sdk.api.session.events.model.Event

/** An event of a room's timeline as the engine reads it: the event, its id, place, sender and read receipts. */
interface LatestEventInfo {
    /** The room event itself. */
    fun event(): Event

    fun eventId(): String

    /** The event's place in the timeline; a later event has a higher index. */
    fun index(): Int

    fun sender(): EventUser

    fun readReceipts(): List<ReadReceipt>
}

/** A chat user, as "@<customerId>:<server>". */
class EventUser(private val userId: String) {
    fun userId(): String = userId
}

/** A user's receipt that they have read up to an event. */
class ReadReceipt(private val user: EventUser, val originServerTs: Long) {
    fun user(): EventUser = user
}
