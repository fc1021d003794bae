package app.videochat.mapper

import app.chat.ReadTimeStore
import app.factory2.TextMessageExtractor
import app.videochat.room.VideoChatLastMessage
import events.TimelineEventUtils
import messaging.format.SenderIdResolver
import summary.RoomSummary

/**
 * A room's last message as the room list shows it: its text, its time (the room's making while it holds
 * no message) and its kind; and whether the room came from the other member.
 */
class RoomLatestEventStateMapper(
    private val customerIdFromChatIdMapper: SenderIdResolver,
    private val roomCreationTimeProvider: ReadTimeStore,
    private val textMessageExtractor: TextMessageExtractor,
) {

    fun map(summary: RoomSummary): VideoChatLastMessage {
        val latest = summary.latestPreviewableEvent
        val event = latest?.event()
        return VideoChatLastMessage(
            messageText = textMessageExtractor.extractBody(latest),
            timestamp = event?.originServerTs ?: roomCreationTimeProvider.getLastReadTime(summary.roomId),
            isTextMessage = event != null && TimelineEventUtils.isText(event),
            isVideoMessage = event != null && TimelineEventUtils.isVideo(event),
        )
    }

    /** The last message is the other member's, or, with none yet, the other member invited this user. */
    fun isIncoming(summary: RoomSummary, myUserId: String): Boolean {
        val sender = summary.latestPreviewableEvent?.sender()?.userId() ?: summary.inviterId ?: return false
        return customerIdFromChatIdMapper.resolve(sender) != customerIdFromChatIdMapper.resolve(myUserId)
    }
}
