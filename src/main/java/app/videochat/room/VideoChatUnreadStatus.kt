package app.videochat.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.room.VideoChatRoomMark

/**
 * Unread state of a chat room row: either the read mark of the last message, or the count of
 * unread messages to show as a badge.
 */
sealed class VideoChatUnreadStatus : Parcelable {

    @Parcelize
    data class DefaultStatus(val mark: VideoChatRoomMark) : VideoChatUnreadStatus()

    @Parcelize
    data class HighlightedStatus(val badgeCount: Int) : VideoChatUnreadStatus()
}
