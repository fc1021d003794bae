/*
 * Builds one room-list row per room summary by asking the other mappers for its parts.
 * RoomLatestEventStateMapper gives the last message and whether the room is incoming, and
 * VideoChatParticipantMapper's mark feeds RoomUnreadStatusMapper. RoomEntityMapper gives the room
 * state, and the sender id resolver turns the other member's id into a customer id. The list form
 * then orders the rows by RoomDateFormatter's sort time.
 */
package app.videochat.mapper

import app.user.User
import app.videochat.room.VideoChatRoomSummary
import messaging.format.SenderIdResolver
import ru.meltenex.sunlight.video_chat_engine_impl.domain.util.roomSummaryName
import summary.RoomSummary

/** The room list's rows from the session's room summaries, newest last message first. */
class VideoChatRoomUiMapper(
    private val roomDateFormatter: RoomDateFormatter,
    private val roomEntityMapper: RoomEntityMapper,
    private val roomUnreadStatusMapper: RoomUnreadStatusMapper,
    private val customerIdFromChatIdMapper: SenderIdResolver,
    private val videoChatParticipantMapper: VideoChatParticipantMapper,
    private val roomLatestEventStateMapper: RoomLatestEventStateMapper,
) {

    /**
     * sortedByDescending is stable, so rows with equal sort times keep the order of the summaries.
     */
    fun map(summaries: List<RoomSummary>, myUserId: String, users: List<User> = emptyList()): List<VideoChatRoomSummary> =
        summaries.map { map(it, myUserId, users) }.sortedByDescending(roomDateFormatter::sortTime)

    /** The other member's name is theirs among [users] where it is known, else the room's name (as the chat screen's). */
    fun map(summary: RoomSummary, myUserId: String, users: List<User> = emptyList()): VideoChatRoomSummary {
        // With no other member the inviter stands in; with several, the first key the map yields
        // is taken.
        val otherUserId = summary.otherMembers.keys.firstOrNull() ?: summary.inviterId
        // The mark is worked out for every row, but it only reaches the row when the summary has
        // no notifications.
        return VideoChatRoomSummary(
            roomId = summary.roomId,
            otherUserId = otherUserId,
            otherUserCustomerId = otherUserId?.let(customerIdFromChatIdMapper::resolve),
            otherUserName = users.firstOrNull { it.userId == otherUserId }?.displayName ?: summary.roomSummaryName(),
            lastMessage = roomLatestEventStateMapper.map(summary),
            unreadStatus = roomUnreadStatusMapper.map(summary, videoChatParticipantMapper.map(summary)),
            realRoomState = roomEntityMapper.map(summary),
            isIncoming = roomLatestEventStateMapper.isIncoming(summary, myUserId),
            isOtherUserBlocked = summary.isOtherMemberIgnored,
            isEmpty = summary.latestPreviewableEvent == null,
            isUnreadRoom = summary.hasUnreadMessages,
        )
    }
}
