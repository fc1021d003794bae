/*
 * Decides whether a push notification passes this filter. Notifications with no valid view data,
 * or whose data cannot be mapped to a video chat item, are rejected. Otherwise the result is true
 * when the local chat cache holds any data, when it holds the message's room, or when the event
 * store reports the message's event as handled.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.push

import app.chat.ChatLocalCache
import app.chat.RoomEventStore
import notification3.NotificationFilter
import ru.meltenex.sunlight.network.model.mapper.ViewDataVideoChatMapper
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData
import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataVideoChat

class VideoChatPushNotificationLimitInteractor(
    private val viewDataVideoChatMapper: ViewDataVideoChatMapper,
    private val videoChatEventReadInteractor: RoomEventStore,
    private val videoChatScreenInteractor: ChatLocalCache,
) : NotificationFilter {

    /**
     * Проверяет, находится ли пользователь на экране видео-чата
     */
    private suspend fun isVideoChatScreenOpened() = videoChatScreenInteractor.hasCachedData()

    /**
     * Проверяет, пришло ли сообщение, когда мы находились на экране видео-чата
     */    private suspend fun isChatMessageWhenChatOpened(message: ViewDataVideoChat): Boolean {
        // A message without a room id cannot match a cached room, so it yields false.
        val roomId = message.roomId ?: return false
        return videoChatScreenInteractor.isRoomCached(roomId)
    }

    /**
     * Проверяет, было ли прочитано событие, пришедшее в пушке
     */    private suspend fun isReadChatMessages(message: ViewDataVideoChat): Boolean {
        val roomId = message.roomId
        val eventId = message.eventId
        // Both ids are needed for the lookup; if either is missing, the event counts as not
        // handled.
        if (roomId == null || eventId == null) return false
        return videoChatEventReadInteractor.isEventHandled(roomId, eventId)
    }

    override suspend fun shouldShowNotification(notificationData: NotificationData): Boolean {
        return when(val viewData = notificationData.validViewData) {
            null -> false
            else -> {
                val chatMessage = this.viewDataVideoChatMapper.map(viewData) ?: return false
                when {
                    // The checks run in order and stop at the first true one, so the later suspend
                    // lookups run only when the earlier checks return false.
                    isVideoChatScreenOpened() -> true
                    isChatMessageWhenChatOpened(chatMessage) -> true
                    isReadChatMessages(chatMessage) -> true
                    else -> false
                }
            }
        }
    }
}
