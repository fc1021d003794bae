/*
 * Chooses the preview text shown under a chat row, using string resources for anything that is not
 * plain text.
 */
package app.chatlist2

import app.resources16.ColorResolver
import app.resources21.R
import app.videochat.room.VideoChatLastMessage

class LastMessageTextFormatter(
    private val resourceProvider: ColorResolver,
) {
    fun formatLastMessage(lastMessage: VideoChatLastMessage, isBlocked: Boolean): String {
        // Being blocked overrides the message type. For example, a blocked user's video message
        // shows the blocked string, not the video one.
        return if (lastMessage.isTextMessage && !isBlocked) {
            val text = lastMessage.messageText
            // A text message with no text falls back to the mutual-sympathy string.
            text ?: resourceProvider.getString(
                R.string.chat_list__status_mutual_sympathy,
            )
        } else {
            val saupStringRes = if (isBlocked) {
                R.string.chat_list__blocked
            } else if (lastMessage.isVideoMessage) {
                R.string.chat_list__video_message
            } else {
                R.string.chat_list__status_mutual_sympathy
            }
            resourceProvider.getString(saupStringRes)
        }
    }
}
