package app.videochat.mapper

import app.chat.EventLinkResolver
import messaging.format.SenderIdResolver
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.room.VideoChatRoomMark
import summary.RoomSummary

/**
 * The mark of a room's last message: hidden unless this user sent it, read once another member's read
 * receipt is on it, else sent.
 */
class VideoChatParticipantMapper(
    private val profilePreferences: ProfilePreferences,
    private val customerIdFromChatIdMapper: SenderIdResolver,
    private val readReceiptUserIdsProvider: EventLinkResolver,
) {

    fun map(summary: RoomSummary): VideoChatRoomMark {
        val event = summary.latestPreviewableEvent ?: return VideoChatRoomMark.HIDE
        val ownCustomerId = profilePreferences.getCustomerId()
        if (customerIdFromChatIdMapper.resolve(event.sender().userId()) != ownCustomerId) return VideoChatRoomMark.HIDE
        val readers = readReceiptUserIdsProvider.getRelatedEventIds(summary.roomId, event.eventId())
        return if (readers.any { customerIdFromChatIdMapper.resolve(it) != ownCustomerId }) {
            VideoChatRoomMark.READ
        } else {
            VideoChatRoomMark.SENT
        }
    }
}
