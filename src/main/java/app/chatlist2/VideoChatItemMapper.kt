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
        // Both resolvers are keyed by the other user's customer id; one yields the avatar URL, the
        // other the verification icon URL.
        val r = data
        val avatarUrl = videoChatGetAvatarByCustomerIdInteractor.buildRoomId(data.otherUserCustomerId)
        val verificationIconUrl = videoChatGetVerificationIconByIdInteractor.buildChatUrl(data.otherUserCustomerId)
        return BannerItem.ChatRoomItem(
            username = r.otherUserName ?: "",
            lastMessage = lastMessageMapper.formatLastMessage(
                lastMessage = r.lastMessage,
                isBlocked = r.isOtherUserBlocked
            ),
            roomId = r.roomId,
            avatarUrl = avatarUrl,
            isMessageTypeIconShow = r.lastMessage.isVideoMessage || r.lastMessage.isTextMessage,
            isIncoming = r.isIncoming,
            unreadCount = r.unreadStatus,
            realRoomState = r.realRoomState,
            sendDate = r.lastMessage.timestamp?.let { dateTimeMapper.format2(it) } ?: "",
            sendDateTimestamp = r.lastMessage.timestamp ?: updateTimestamp,
            updateTimestamp = updateTimestamp,
            otherUserId = r.otherUserId ?: "",
            isOtherUserBlocked = r.isOtherUserBlocked,
            isRoomEmpty = r.isEmpty,
            isUnreadRoom = r.isUnreadRoom,
            chipsText = chipsText ?: "",
            verificationUserIconUrl = verificationIconUrl
        )
    }
}
