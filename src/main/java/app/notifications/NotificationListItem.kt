/*
 * Rows of a grouped notification list: headers and notifications carry a groupId, while the
 * Divider and Spacer singletons both use an empty one.
 */
package app.notifications

import activities.model.ActivitiesNotificationData

sealed class NotificationListItem {
    abstract val groupId: String

    data class Header(
        override val groupId: String,
        val title: String
    ) : NotificationListItem()

    data class DefaultNotification(
        override val groupId: String,
        val data: ActivitiesNotificationData
    ) : NotificationListItem()

    object Divider : NotificationListItem() {
        override val groupId: String = ""
    }

    object Spacer : NotificationListItem() {
        override val groupId: String = ""
    }
}
