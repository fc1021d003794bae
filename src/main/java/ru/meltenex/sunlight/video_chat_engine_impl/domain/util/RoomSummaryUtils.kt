package ru.meltenex.sunlight.video_chat_engine_impl.domain.util

import org.gallarel.android.sdk.api.query.QueryStringValue
import room.Room
import session.Session
import summary.RoomSummary

/**
 * Returns the display name, or the first alias when there is none.
 */
fun RoomSummary.roomSummaryName(): String? {
    return displayName
        ?: (aliases
            .firstOrNull())
}

/**
 * Whether the room timeline holds the read event of the current user.
 */
fun Room.hasReadRoomEvent(session: Session): Boolean {
    val timelineEvents = timelineService()
        .getEvents(eventTypes = setOf(), QueryStringValue.NoCondition)
    for (timelineEvent in timelineEvents) {
        // The match needs the full type, the prefix joined with the current user id, so another
        // user's read event never counts.
        if (timelineEvent.type == "read_room_event_type_" + session.myUserId)
            return true
    }
    return false
}
