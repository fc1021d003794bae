/*
 * Turns a video chat room summary into a ChatRoomItem for the chat list. The preview text comes
 * from LastMessageTextFormatter. Two injected helpers take the other user's customer id and supply
 * the avatar and verification icon URLs.
 */
package app.chatlist2

import app.banner.BannerItem
import app.chat.ChatUrlBuilder
import app.chat.RoomIdResolver
import app.videochat.room.VideoChatRoomSummary
import messaging.format.TimeFormatter

class VideoChatItemMapper(
    private val dateTimeMapper: TimeFormatter,
    private val lastMessageMapper: LastMessageTextFormatter,
    private val videoChatGetAvatarByCustomerIdInteractor: RoomIdResolver,
    private val videoChatGetVerificationIconByIdInteractor: ChatUrlBuilder,
) {
    fun toChatItem(
        data: VideoChatRoomSummary,
        updateTimestamp: Long,
        chipsText: String?
    ): BannerItem {
        val r = data
        // The avatar URL is whatever buildRoomId returns for the other user's customer id.
        val avatarUrl = videoChatGetAvatarByCustomerIdInteractor.buildRoomId(data.otherUserCustomerId)
        val verificationIconUrl = videoChatGetVerificationIconByIdInteractor.buildChatUrl(data.otherUserCustomerId)
        // Null names, user ids and chips text become empty strings. If the last message has no
        // timestamp, date is empty and dateTimestamp uses updateTimestamp. For example,
        // updateTimestamp 5000 gives dateTimestamp 5000. A video or text last message turns on the
        // type icon.
        return BannerItem.ChatRoomItem(
            title = r.otherUserName ?: "",
            lastMessage = lastMessageMapper.formatLastMessage(
                lastMessage = r.lastMessage,
                isBlocked = r.isOtherUserBlocked
            ),
            roomId = r.roomId,
            avatarUrl = avatarUrl,
            isMessageTypeIconShow = r.lastMessage.isVideoMessage || r.lastMessage.isTextMessage,
            isIncoming = r.isIncoming,
            status = r.unreadStatus,
            roomState = r.realRoomState,
            date = r.lastMessage.timestamp?.let { dateTimeMapper.format(it) } ?: "",
            dateTimestamp = r.lastMessage.timestamp ?: updateTimestamp,
            lastUpdatedTimestamp = updateTimestamp,
            otherUserId = r.otherUserId ?: "",
            isOtherUserBlocked = r.isOtherUserBlocked,
            isEmpty = r.isEmpty,
            isUnreadRoom = r.isUnreadRoom,
            chipsText = chipsText ?: "",
            verificationIconUrl = verificationIconUrl
        )
    }
}
