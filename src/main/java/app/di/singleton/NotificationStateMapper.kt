/*
 * Both methods build a NotificationState from three parts: a display variant, an OpenChatAction
 * from the room id and fromProfile, and an analytics block that copies only the source. Only the
 * display variant differs between the two.
 */
package app.di.singleton

import app.analytics11.NotificationAnalyticsBlock
import ru.meltenex.sunlight.play_share_impl.presentation.ui.view.notification.NotificationState
import sympathy.match.SympathyMatchMessageNotificationData
import sympathy.match.SympathyMatchNotificationData

/**
 * Turns a queued sympathy notification into the banner state that the play share screen shows;
 * both kinds open the match's chat room when tapped.
 */
internal class NotificationStateMapper {

    /**
     * A chat message shows only its title and avatar.
     */
    fun mapToNotificationState(data: SympathyMatchMessageNotificationData): NotificationState =
        NotificationState(
            notificationData = NotificationState.NotificationData.ChatMessage(data.title, data.avatarUrl),
            actionType = NotificationState.ActionType.OpenChatAction(data.roomId, data.fromProfile),
            analyticsBlock = NotificationAnalyticsBlock(data.analyticsBlock.source),
        )

    /**
     * The five banner fields go positionally into SympathyForYouMatch, so their order here must
     * match its constructor.
     */
    fun mapBannerToNotificationState(data: SympathyMatchNotificationData): NotificationState =
        NotificationState(
            notificationData = NotificationState.NotificationData.SympathyForYouMatch(
                data.title, data.subTitle, data.userName, data.avatarUrl, data.iconUrl,
            ),
            actionType = NotificationState.ActionType.OpenChatAction(data.roomId, data.fromProfile),
            analyticsBlock = NotificationAnalyticsBlock(data.analyticsBlock.source),
        )
}
