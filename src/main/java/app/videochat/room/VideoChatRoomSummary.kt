package app.videochat.room

import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState

/**
 * A chat room of the current user with the other user of the room, as the room list and the
 * match screens read it.
 */
data class VideoChatRoomSummary(
    val roomId: String,
    val otherUserId: String?,
    val otherUserCustomerId: String?,
    val otherUserName: String?,
    val lastMessage: VideoChatLastMessage,
    val unreadStatus: VideoChatUnreadStatus,
    val realRoomState: VideoChatState,
    val isIncoming: Boolean,
    val isOtherUserBlocked: Boolean,
    val isEmpty: Boolean,
    val isUnreadRoom: Boolean
)
