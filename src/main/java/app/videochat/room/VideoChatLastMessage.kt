package app.videochat.room

/**
 * The last message of a chat room as the room list shows it.
 */
data class VideoChatLastMessage(
    val messageText: String?,
    val timestamp: Long?,
    val isTextMessage: Boolean,
    val isVideoMessage: Boolean
)
