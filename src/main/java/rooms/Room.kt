package rooms

import chat.readreceipts.ReadMarkerService
import chat.send.Timeline2
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import summary.RoomSummary
import timeline.LatestEventInfo
import timeline.TimelineSettings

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

    /** What the room list shows of this room; null while the session doesn't know the room. */
    fun getRoomSummary(): RoomSummary?
}

interface TimelineService {
    /** The room's timeline events of the given types (all types when empty) whose state key matches. */
    fun getEvents(eventTypes: Set<String>, stateKey: QueryStringValue): List<Event>

    /** A live timeline of the room's events, from the latest ones ([eventId] null) or around that event. */
    fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline
}

interface MessageReadService {
    fun markAsRead(eventId: String)
}

interface StateService {
    /** The room's state events of the given types (all types when empty) whose state key matches. */
    fun getStateEvents(eventTypes: Set<String>, stateKey: QueryStringValue): List<Event>?

    /** Sets a state event of the room and answers its event id. */
    suspend fun sendStateEvent(eventType: String, stateKey: String, body: Map<String, Any>): String
}
