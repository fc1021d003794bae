package app.videochat.mapper

import app.videochat.room.VideoChatUnreadStatus
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.room.VideoChatRoomMark
import summary.RoomSummary

/** A room row's unread state: the count of unread messages while there are any, else the mark of the last one. */
class RoomUnreadStatusMapper {

    fun map(summary: RoomSummary, mark: VideoChatRoomMark): VideoChatUnreadStatus =
        if (summary.notificationCount > 0) {
            VideoChatUnreadStatus.HighlightedStatus(summary.notificationCount)
        } else {
            VideoChatUnreadStatus.DefaultStatus(mark)
        }
}
