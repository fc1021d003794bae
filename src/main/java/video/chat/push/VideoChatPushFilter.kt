/*
 * Filters incoming pushes so that only SLPLAY_CHAT_MESSAGE notifications can be shown. Every other
 * view type returns false without consulting anything.
 */
package video.chat.push

import notification3.NotificationFilter
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.push.VideoChatPushNotificationLimitInteractor

class VideoChatPushFilter(
    private val videoChatPushNotificationLimitInteractor: VideoChatPushNotificationLimitInteractor
): NotificationFilter {
    override suspend fun shouldShowNotification(notificationData: NotificationData): Boolean =
        when (notificationData.viewType) {
            // For chat messages the whole decision goes to the limit interactor, which receives
            // the full notification data.
            ViewType.SLPLAY_CHAT_MESSAGE -> videoChatPushNotificationLimitInteractor.shouldShowNotification(notificationData)
            else -> false
        }
}
