/*
 * Callbacks used by the notification delegate: open a video chat room, open a user, or change a
 * user's block status.
 */
package app.chatlist.adapter

import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState

interface ChatListClickHandler {
    fun openVideoChat(
        roomId: String,
        nickname: String,
        avatarUrl: String,
        state: VideoChatState,
        isBlocked: Boolean
    )
    fun onUserClick(userId: String)
    fun onUserBlockChanged(userId: String, username: String, isBlocked: Boolean)
}
