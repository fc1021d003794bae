package app.videochat.mapper

import app.chat.RoomIdResolver
import app.user.User
import chat.screens.VideoChatModel
import rooms.Room
import ru.meltenex.sunlight.video_chat_engine_impl.domain.util.roomSummaryName
import summary.RoomSummary

/** The chat screen's room: the other member's name and avatar, and where the room stands. */
class RoomItemMapper(
    private val roomEntityMapper: RoomEntityMapper,
    private val avatarUrlProvider: RoomIdResolver,
) {

    /** The other member's name is theirs among [usersMap] where it is known, else the room's name. */
    fun toParticipant(roomSummary: RoomSummary, room: Room, usersMap: List<User> = emptyList()): VideoChatModel {
        val otherMemberId = roomSummary.otherMembers.keys.firstOrNull() ?: roomSummary.inviterId
        val user = usersMap.firstOrNull { it.userId == otherMemberId }
        return VideoChatModel(
            roomId = roomSummary.roomId,
            nickname = user?.displayName ?: roomSummary.roomSummaryName().orEmpty(),
            avatarUrl = avatarUrlProvider.buildRoomId(otherMemberId),
            state = roomEntityMapper.map(roomSummary),
            otherMemberId = otherMemberId,
            isOtherUserBlocked = roomSummary.isOtherMemberIgnored,
        )
    }
}
