package rooms

import chat.readreceipts.ReadMarkerService
import chat.send.Timeline2
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.events.model.Event
import timeline.LatestEventInfo

/** A chat room of the session, with the services that the video chat engine calls on it. */
interface Room {
    /** Sends messages into the room. */
    fun timeline(): Timeline2

    /** The read receipts of this session's user; null while the room has none to give. */
    val readMarkerService: ReadMarkerService?

    fun messageReadService(): MessageReadService

    fun stateService(): StateService

    fun timelineService(): TimelineService

    /** The room's event with this id, with its read receipts, or null when the room doesn't hold it. */
    fun getTimelineEvent(eventId: String): LatestEventInfo?
}

interface TimelineService {
    /** The room's timeline events of the given types (all types when empty) whose state key matches. */
    fun getEvents(eventTypes: Set<String>, stateKey: QueryStringValue): List<Event>
}

interface MessageReadService {
    fun markAsRead(eventId: String)
}

interface StateService {
    /** The room's state events of the given types (all types when empty) whose state key matches. */
    fun getStateEvents(eventTypes: Set<String>, stateKey: QueryStringValue): List<Event>?
}
