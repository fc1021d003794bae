package rooms

import timeline.LatestEventInfo

/** Finds an event of a room by its id. */
object RoomEventsFinder {
    fun getTimelineEvent(room: Room, eventId: String): LatestEventInfo? = room.getTimelineEvent(eventId)
}
