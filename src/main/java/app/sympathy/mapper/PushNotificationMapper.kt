/*
 * Builds match notification data from a sympathy push response. The caller supplies the chat room
 * id and the analytics source, and neither is read from the push.
 */
package app.sympathy.mapper

import app.sympathy2.SympathyAnalyticsBlock
import app.sympathy2.SympathyPushResponse
import sympathy.match.SympathyMatchNotificationData

class PushNotificationMapper {

    /**
     * The body is the description and the username joined by a newline. Avatar and icon URLs are
     * null when missing, and the boolean flag is always passed as false.
     */
    fun createNotification(
        push: SympathyPushResponse,
        roomId: String,
        source: String,
    ): SympathyMatchNotificationData =
        SympathyMatchNotificationData(
            push.title,
            "${push.description}\n${push.username}",
            push.username,
            roomId,
            push.avatar?.url,
            push.icon?.url,
            false,
            SympathyAnalyticsBlock(
                source = source,
            )
        )
}
