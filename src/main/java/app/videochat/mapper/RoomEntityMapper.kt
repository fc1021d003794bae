package app.videochat.mapper

import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState
import summary.RoomSummary

/** Where a chat room stands between this user and the other member, from both memberships. */
class RoomEntityMapper {

    fun map(summary: RoomSummary): VideoChatState = when (summary.membership) {
        "invite" -> VideoChatState.INVITE_WAS_RECEIVED
        "ban" -> VideoChatState.BANNED
        "leave" -> VideoChatState.DECLINED
        else -> when (summary.otherMembers.values.firstOrNull()) {
            "join" -> VideoChatState.JOINED
            "invite" -> VideoChatState.INVITE_WAS_SENT
            "leave" -> VideoChatState.DECLINED
            "ban" -> VideoChatState.BANNED
            else -> VideoChatState.NONE
        }
    }
}
