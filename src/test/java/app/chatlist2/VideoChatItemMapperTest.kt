/*
 * Checks VideoChatItemMapper, which turns a chat engine room summary into a ChatRoomItem. Each
 * collaborator echoes its input with a fixed prefix, so every field of the row shows which
 * collaborator produced it and from what. One test checks the plain field mapping. The other
 * checks how the last-message text depends on the block flag and the message kind. It also checks
 * that a message with no time gets an empty date and the timestamp passed in.
 */
package app.chatlist2

import app.banner.BannerItem
import app.chat.ChatUrlBuilder
import app.chat.RoomIdResolver
import app.resources16.ColorResolver
import app.resources21.R
import app.videochat.room.VideoChatLastMessage
import app.videochat.room.VideoChatRoomSummary
import app.videochat.room.VideoChatUnreadStatus
import messaging.format.TimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState

/** A room of the chat engine becomes a row of the chat list. */
class VideoChatItemMapperTest {
    /**
     * Strings come back as "#" plus the resource id, so assertions can tell which resource was
     * chosen without real text; every color is 0.
     */
    private val strings = object : ColorResolver {
        override fun getColor(resId: Int) = 0
        override fun getFormattedString(resId: Int, vararg objects: Any) = "#$resId"
        override fun getString(resId: Int) = "#$resId"
    }
    /**
     * RoomIdResolver fills avatarUrl as "avatar/42" and ChatUrlBuilder fills verificationIconUrl
     * as "badge/42".
     */
    private val mapper = VideoChatItemMapper(
        object : TimeFormatter { override fun format(millis: Long?) = "at $millis" },
        LastMessageTextFormatter(strings),
        object : RoomIdResolver { override fun buildRoomId(customerId: String?) = "avatar/$customerId" },
        object : ChatUrlBuilder { override fun buildChatUrl(customerId: String?) = "badge/$customerId" },
    )

    /**
     * The other user has no name and customer id "42"; the block flag is the only thing the tests
     * vary.
     */
    private fun summary(message: VideoChatLastMessage, blocked: Boolean = false) = VideoChatRoomSummary(
        roomId = "!r", otherUserId = "@u", otherUserCustomerId = "42", otherUserName = null,
        lastMessage = message, unreadStatus = VideoChatUnreadStatus.HighlightedStatus(3),
        realRoomState = VideoChatState.INVITE_WAS_RECEIVED, isIncoming = true,
        isOtherUserBlocked = blocked, isEmpty = false, isUnreadRoom = true
    )

    @Test
    fun roomBecomesARow() {
        // The 5L is the fallback timestamp seen when the message has no time, and "Online" becomes
        // chipsText.
        val row = mapper.toChatItem(summary(VideoChatLastMessage("hello", 1000L, true, false)), 5L, "Online")
            as BannerItem.ChatRoomItem

        assertEquals("hello", row.lastMessage)
        // A null user name gives an empty title.
        assertEquals("", row.title)
        assertEquals("avatar/42", row.avatarUrl)
        assertEquals("badge/42", row.verificationIconUrl)
        assertEquals("at 1000", row.date)
        assertEquals(1000L, row.dateTimestamp)
        assertEquals(VideoChatState.INVITE_WAS_RECEIVED, row.roomState)
        assertEquals(VideoChatUnreadStatus.HighlightedStatus(3), row.status)
        assertEquals("Online", row.chipsText)
    }

    @Test
    fun lastMessageTextFollowsBlockAndMessageKind() {
        fun text(message: VideoChatLastMessage, blocked: Boolean) =
            (mapper.toChatItem(summary(message, blocked), 5L, null) as BannerItem.ChatRoomItem).lastMessage

        // Blocking wins even when the message has text.
        assertEquals("#${R.string.chat_list__blocked}", text(VideoChatLastMessage("hello", 1L, true, false), true))
        // A null-text message with the last flag set picks the video message string.
        assertEquals("#${R.string.chat_list__video_message}", text(VideoChatLastMessage(null, 1L, false, true), false))
        // A null-text message with only the third flag set picks the mutual sympathy string.
        assertEquals("#${R.string.chat_list__status_mutual_sympathy}", text(VideoChatLastMessage(null, 1L, true, false), false))

        val noTime = mapper.toChatItem(summary(VideoChatLastMessage(null, null, false, false)), 5L, null) as BannerItem.ChatRoomItem
        assertEquals("", noTime.date)
        // With no message time the date is empty and the timestamp falls back to the 5L passed in.
        assertEquals(5L, noTime.dateTimestamp)
    }
}
