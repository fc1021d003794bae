/*
 * Turns a Pushwoosh data message into a system notification. onMessageReceived first reports the
 * raw map to PushwooshAnalytics, then parses its data entry into NotificationData and drops
 * messages whose viewType name is missing. It then builds session analytics and the tap intent and
 * sends analytics with confirmation. Only after that does it ask the filter whether to stop, so
 * filtered pushes are still tracked. Parsing is not wrapped in runCatching here, so its errors
 * leave the handler.
 */
package ru.meltenex.sunlight.notifications.push.handlers

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.app.NotificationManagerCompat
import app.di.factory.ProfileTitleFormatter
import app.di.factory.PushNotificationAnalyticData
import appinfo.Settings2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import notification.intent.NotificationPendingIntentFactory
import notification3.NotificationFilter
import app.pushwoosh.PushwooshAnalytics
import ru.meltenex.sunlight.extensions.hasNotificationPermission
import ru.meltenex.sunlight.extensions.nullIfBlank
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData
import ru.meltenex.sunlight.notifications.push.alarm.NotificationsLifter
import ru.meltenex.sunlight.notifications.push.confirm.domain.PushConfirmReceivingInteractor
import ru.meltenex.sunlight.notifications.push.factory.NotificationMeta
import ru.meltenex.sunlight.notifications.push.factory.PushNotificationFactory
import ru.meltenex.sunlight.notifications.push.handlers.analytic.PushNotificationSessionAnalyticsData
import ru.meltenex.sunlight.notifications.push.handlers.analytic.SunlightFirebaseMessagingServiceAnalytic

/**
 * Handles Pushwoosh push notifications.
 */
class PushwooshMessageHandler(
    private val firebaseServiceAnalytic: SunlightFirebaseMessagingServiceAnalytic,
    private val sender: PushNotificationSessionAnalyticsData.Sender,
    private val pushNotificationLimiter: NotificationFilter,
    private val pushNotificationFactory: PushNotificationFactory,
    private val pushNotificationPendingIntentFactory: NotificationPendingIntentFactory,
    private val pushConfirmReceivingInteractor: PushConfirmReceivingInteractor,
    private val pushAnalyticUtils: ProfileTitleFormatter,
    private val appInfoProvider: Settings2,
) {

    /**
     * Checks if the message data contains a Pushwoosh key.
     */
    fun hasPwMessage(messageData: Map<String, String>): Boolean = messageData.containsKey("pw_msg")

    /**
     * Returns null when the map has no data key. Otherwise a new default Gson parses the value,
     * and malformed JSON throws out of onMessageReceived.
     */
    private fun extractNotificationData(data: Map<String, String>): NotificationData? {
        return data.takeIf { it.containsKey("data") }?.let {
            GsonBuilder().create().fromJson(
                it["data"],
                NotificationData::class.java
            )
        }
    }

    private fun approvePush(notificationData: NotificationData?) {
        notificationData?.approvePushId?.let {
            pushConfirmReceivingInteractor.confirmReceiving(it)
        }
    }

    /**
     * The parameters are nullable, but the only call comes after the viewType check, by which
     * point notificationData is non-null.
     */
    private fun sendAnalytics(
        pushTitle: String,
        imageUrl: String?,
        notificationData: NotificationData?,
    ) {
        val formattedPushTitle = pushAnalyticUtils.formatTitle(pushTitle)
        val trackSender = SunlightFirebaseMessagingServiceAnalytic.Sender.PUSHWOOSH
        firebaseServiceAnalytic.trackPush(formattedPushTitle, trackSender, notificationData?.inApp?.toString())

        val identityLabel = pushAnalyticUtils.getIdentityLabel()
        firebaseServiceAnalytic.trackMessage(
            id = identityLabel,
            title = pushAnalyticUtils.formatTitle(pushTitle),
            data = Gson().toJson(
                PushNotificationAnalyticData(
                    title = pushTitle,
                    imageUrl = imageUrl,
                    body = notificationData
                )
            ),
            sender = trackSender,
            inApp = notificationData?.inApp?.toString(),
        )

        // Unlike the Galvenor handler, receipt is confirmed as part of analytics. This happens
        // after tracking and before the filter check.
        approvePush(notificationData)
    }

    /**
     * The raw message map goes to PushwooshAnalytics.putPushContent alongside the session
     * analytics and inApp extras. No source flag or unique key is added here.
     */
    private fun fillIntentExtras(
        data: Map<String, String>,
        analyticsData: PushNotificationSessionAnalyticsData,
        notificationData: NotificationData?,
        intent: Intent,
    ) {
        PushwooshAnalytics.putPushContent(intent, data)
        intent.putExtra("analytics_data", analyticsData)
        intent.putExtra("inapp", notificationData?.inApp as Parcelable?)
    }

    /**
     * Processes a Pushwoosh message.
     */
    internal suspend fun onMessageReceived(context: Context, messageId: String?, messageData: Map<String, String>) {
        // This runs before any check, so every Pushwoosh message is reported here, including ones
        // dropped below.
        PushwooshAnalytics.handleNotificationReceive(messageData)
        val notificationData = extractNotificationData(messageData)
        // A null notificationData makes the whole chain null and returns here too, so from this
        // point the value is never null despite its nullable type.
        if (notificationData?.viewType?.name.isNullOrEmpty()) return

        // The keys map crosswise: header becomes the title, falling back to
        // appInfoProvider.endpoint, and title becomes the body. For a message with no header and
        // title "Hello", the notification shows endpoint as its title and "Hello" as its text.
        val pushTitle = messageData["header"] ?: appInfoProvider.endpoint
        val pushMessage = messageData["title"] ?: ""
        // b feeds both the big picture and the analytics banner; ci feeds only the large icon.
        val bigPictureUrl = messageData["b"]
        val imageUrl = messageData["ci"]
        // This is created before the back-fill below, so analyticsTitle holds the payload's own
        // value and json holds the unparsed data string.
        val analyticsData = PushNotificationSessionAnalyticsData(
            id = messageId,
            title = pushTitle,
            analyticsTitle = notificationData?.titleAnalytics,
            type = notificationData?.rubric,
            sender = sender,
            banner = bigPictureUrl,
            description = pushMessage,
            json = messageData["data"]
        )
        if (notificationData != null && notificationData.titleAnalytics.isNullOrBlank()) {
                notificationData.titleAnalytics = pushTitle
        }
        val pendingIntent = pushNotificationPendingIntentFactory.createPendingIntent(notificationData) {
            fillIntentExtras(
                data = messageData,
                analyticsData = analyticsData,
                notificationData = notificationData,
                intent = it
            )
        }
            sendAnalytics(
                pushTitle = notificationData?.titleAnalytics.nullIfBlank() ?: pushTitle,
                imageUrl = bigPictureUrl,
                notificationData = notificationData,
            )

        // A true result stops here, before the notification is built or posted and before the lift
        // is scheduled.
        if (notificationData?.let { pushNotificationLimiter.shouldShowNotification(it) } == true) return

            val meta = NotificationMeta(
                title = pushTitle,
                message = pushMessage,
                ticker = pushMessage,
                bigPicture = bigPictureUrl,
                largeIcon = imageUrl,
                receivedAt = System.currentTimeMillis(),
            )

            val notification = pushNotificationFactory.create(
                data = notificationData,
                meta = meta,
                pendingIntent = pendingIntent,
                initialCreation = true,
            )

            // Random id as in the Galvenor handler, so separate pushes rarely overwrite each
            // other.
            val id = (0..Int.MAX_VALUE).random()

            if (context.hasNotificationPermission()) {
                NotificationManagerCompat.from(context).notify(id, notification)
            }
        // This is reached whenever the filter did not stop the message, even if the missing
        // permission prevented the post.
        NotificationsLifter.scheduleLift(context)
    }
}
