/*
 * Holds a push title, with an optional image URL and notification payload.
 */
package app.di.factory

import ru.meltenex.sunlight.network.model.notificationdata.NotificationData

data class PushNotificationAnalyticData(
    val title: String,
    val imageUrl: String?,
    val body: NotificationData?,
)
