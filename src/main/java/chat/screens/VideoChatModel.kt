/*
 * Describes one video chat room: its id, nickname, avatar URL, the engine state and block status.
 * otherMemberId may be null.
 */
package chat.screens

import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState

data class VideoChatModel(
    val roomId: String,
    val nickname: String,
    val avatarUrl: String,
    val state: VideoChatState,
    val otherMemberId: String?,
    val isOtherUserBlocked: Boolean
)
