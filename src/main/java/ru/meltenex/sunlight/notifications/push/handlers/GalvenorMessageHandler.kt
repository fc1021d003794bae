/*
 * Turns a Galvenor data message into a system notification. onMessageReceived reads the raw map
 * through the getters below and parses the payload into NotificationData. It then confirms
 * receipt, and when the filter passes it builds the tap intent, sends analytics, and posts the
 * notification under a random id. Parsing runs inside runCatching, so a malformed payload is
 * logged and dropped instead of thrown to the caller. titleAnalytics is back-filled in place, so
 * the intent and analytics steps must stay after that assignment.
 */
package ru.meltenex.sunlight.notifications.push.handlers

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.app.NotificationManagerCompat
import app.di.factory.ProfileTitleFormatter
import app.di.factory.PushNotificationAnalyticData
import cloud.galvenor.mobile_sdk.Galvenor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import notification.intent.NotificationPendingIntentFactory
import notification3.NotificationFilter
import org.json.JSONObject
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.hasNotificationPermission
import ru.meltenex.sunlight.extensions.nullIfBlank
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData
import ru.meltenex.sunlight.notifications.push.alarm.NotificationsLifter
import ru.meltenex.sunlight.notifications.push.confirm.domain.PushConfirmReceivingInteractor
import ru.meltenex.sunlight.notifications.push.factory.NotificationMeta
import ru.meltenex.sunlight.notifications.push.factory.PushNotificationFactory
import ru.meltenex.sunlight.notifications.push.handlers.analytic.PushNotificationSessionAnalyticsData
import ru.meltenex.sunlight.notifications.push.handlers.analytic.SunlightFirebaseMessagingServiceAnalytic
import ru.meltenex.sunlight.notifications.push.models.WrappedNotificationPayload

/**
 * Handles Galvenor push notifications.
 */
class GalvenorMessageHandler(
    private val analytic: SunlightFirebaseMessagingServiceAnalytic,
    private val gson: Gson,
    private val gsonWithNulls: Gson,
    private val sender: PushNotificationSessionAnalyticsData.Sender,
    private val pushNotificationLimiter: NotificationFilter,
    private val pushNotificationFactory: PushNotificationFactory,
    private val pendingIntentFactory: NotificationPendingIntentFactory,
    private val confirmInteractor: PushConfirmReceivingInteractor,
    private val analyticUtils: ProfileTitleFormatter,
) {

    /**
     * Checks if the message data contains a unique key, indicating it's from Galvenor.
     */
    fun hasUniqueKey(messageData: Map<String, String>): Boolean = messageData.containsKey("uniqueKey")

    /**
     * A missing key yields an empty string, so every getter below returns non-null text and
     * callers test for blankness instead of null.
     */
    private fun Map<String, String>.getOrEmpty(key: String): String = this[key] ?: ""

    private fun getPayload(pushData: Map<String, String>): String = pushData.getOrEmpty("payload")
    private fun getUniqueKey(pushData: Map<String, String>): String = pushData.getOrEmpty("uniqueKey")
    private fun getTitle(pushData: Map<String, String>): String = pushData.getOrEmpty("title")
    private fun getMessage(pushData: Map<String, String>): String = pushData.getOrEmpty("message")
    private fun getImageUrl(pushData: Map<String, String>): String = pushData.getOrEmpty("imageUrl")

    /**
     * The parse shape is picked by a plain substring test. Any payload containing mainPushPic
     * anywhere, even inside a value, is read as a wrapper and only its data is returned; otherwise
     * the whole payload is parsed as NotificationData. Exceptions thrown here are caught by the
     * runCatching in onMessageReceived.
     */
    private fun extractNotificationData(pushPayload: String): NotificationData? {
        // payloads carrying a cover picture arrive wrapped in WrappedNotificationPayload
        val isWrappedPayload = pushPayload.contains("mainPushPic")

        return if (isWrappedPayload) {
            val wrapperType = object : TypeToken<WrappedNotificationPayload>() {}.type
            val wrapper = gsonWithNulls.fromJson<WrappedNotificationPayload>(pushPayload, wrapperType)
            wrapper.data
        } else {
            val type = object : TypeToken<NotificationData?>() {}.type
            gsonWithNulls.fromJson(pushPayload, type)
        }
    }

    /**
     * Returns the JSON kept for analytics. For wrapped payloads this is the data member as text,
     * via optString, which gives an empty string when the member is absent and null only when the
     * payload is not valid JSON. Other payloads are returned unchanged.
     */
    private fun extractDataField(pushPayload: String): String? {
        return if (pushPayload.contains("mainPushPic")) {
            runCatching { JSONObject(pushPayload).optString("data") }.getOrNull()
        } else {
            pushPayload
        }
    }

    /**
     * Confirmation happens only when the data carries an approvePushId; null data or a null id
     * does nothing.
     */
    private fun approvePush(notificationData: NotificationData?) {
        notificationData?.approvePushId?.let {
            confirmInteractor.confirmReceiving(it)
        }
    }

    /**
     * Sends two events, trackPush and trackMessage, both tagged GALVENOR. The second carries the
     * raw title, image URL and parsed data, serialized with gson rather than the gsonWithNulls
     * instance used for parsing.
     */
    private fun sendAnalytics(
        context: Context,
        pushTitle: String,
        imageUrl: String,
        notificationData: NotificationData,
        uniqueKey: String,
    ) {
        val formattedPushTitle = analyticUtils.formatTitle(pushTitle)
        val trackSender = SunlightFirebaseMessagingServiceAnalytic.Sender.GALVENOR
        analytic.trackPush(formattedPushTitle, trackSender, notificationData.inApp?.toString())

        val identityLabel = analyticUtils.getIdentityLabel()
        analytic.trackMessage(
            id = identityLabel,
            title = analyticUtils.formatTitle(pushTitle),
            data = gson.toJson(
                PushNotificationAnalyticData(
                    title = pushTitle,
                    imageUrl = imageUrl,
                    body = notificationData
                )
            ),
            sender = trackSender,
            inApp = notificationData.inApp?.toString(),
        )
        // An empty uniqueKey is blank, so the Galvenor call is skipped when the message had no such
        // key.
        if (uniqueKey.isNotBlank()) {
            Galvenor.l(context, uniqueKey)
        }
    }

    /**
     * The tap intent carries the Galvenor flag, the unique key (possibly empty), the session
     * analytics, and the inApp value cast to Parcelable.
     */
    private fun fillIntentExtras(
        uniqueKey: String,
        analyticsData: PushNotificationSessionAnalyticsData,
        notificationData: NotificationData,
        intent: Intent,
    ) {
        intent.putExtra("isGalvenor", true)
        intent.putExtra("uniqueKey", uniqueKey)
        intent.putExtra("analytics_data", analyticsData)
        intent.putExtra("inapp", notificationData.inApp as Parcelable?)
    }

    /**
     * Processes a Galvenor message.
     */
    suspend fun onMessageReceived(context: Context, messageId: String?, messageData: Map<String, String>) {
        // An absent payload key gives an empty string and returns here before any logging or
        // tracking.
        val pushPayload = getPayload(messageData)
        if (pushPayload.trim().isBlank()) return
        // fold is inline, so the returns inside its lambdas leave onMessageReceived itself.
        runCatching { extractNotificationData(pushPayload) }.fold(
            onSuccess = { notificationData ->
                if (notificationData == null) {
                    // Only a payload that parses to null is reported through trackUnhandled; parse
                    // exceptions go to onFailure and are only logged.
                    Logger2.logDebug("GalvenorMessageHandler", "Null notification data")
                    analytic.trackUnhandled()
                    return
                }
                if (!notificationData.viewType?.name.isNullOrEmpty()) {
                    // Data with a null or empty viewType name falls through with no confirmation,
                    // analytics or notification. Otherwise receipt is confirmed before the filter
                    // is consulted, so filtered pushes are still confirmed.
                    approvePush(notificationData)

                    // Everything below runs only when shouldShowNotification returns false.
                    if (!pushNotificationLimiter.shouldShowNotification(notificationData)) {
                        val uniqueKey = getUniqueKey(messageData)
                        val pushTitle = getTitle(messageData)
                        val pushMessage = getMessage(messageData)
                        val imageUrl = getImageUrl(messageData)
                        // finalData is null for a wrapped payload that is not valid JSON, and it
                        // is passed to the analytics json field as is.
                        val finalData = extractDataField(pushPayload)
                        // This is built before titleAnalytics is back-filled, so analyticsTitle
                        // keeps the payload's original value, possibly null or blank.
                        val analyticsData = PushNotificationSessionAnalyticsData(
                            id = messageId,
                            title = pushTitle,
                            analyticsTitle = notificationData.titleAnalytics,
                            type = notificationData.rubric,
                            sender = sender,
                            banner = imageUrl,
                            description = pushMessage,
                            json = finalData
                        )
                        if (notificationData.titleAnalytics.isNullOrBlank()) {
                            notificationData.titleAnalytics = pushTitle
                        }
                        val pendingIntent = pendingIntentFactory.createPendingIntent(notificationData) {
                            fillIntentExtras(
                                uniqueKey = uniqueKey,
                                analyticsData = analyticsData,
                                notificationData = notificationData,
                                intent = it
                            )
                        }
                        // The analytics title is normalized titleAnalytics, falling back to the
                        // raw push title when it is blank.
                        sendAnalytics(
                            context = context,
                            pushTitle = notificationData.titleAnalytics.nullIfBlank() ?: pushTitle,
                            imageUrl = imageUrl,
                            notificationData = notificationData,
                            uniqueKey = uniqueKey,
                        )

                        // Title and ticker come from the message map, not from NotificationData,
                        // and no large icon is set.
                        val meta = NotificationMeta(
                            title = pushTitle,
                            message = pushMessage,
                            ticker = pushMessage,
                            bigPicture = imageUrl,
                            largeIcon = null,
                            receivedAt = System.currentTimeMillis(),
                        )

                        val notification = pushNotificationFactory.create(
                            data = notificationData,
                            meta = meta,
                            pendingIntent = pendingIntent,
                            initialCreation = true,
                        )

                        // Each push gets a fresh random id in 0..Int.MAX_VALUE inclusive. Because
                        // notify with an existing id updates that notification, successive pushes
                        // normally do not replace one another.
                        val id = (0..Int.MAX_VALUE).random()

                        // Without notification permission the post is skipped, but confirmation
                        // and analytics have already run and the lift is still scheduled.
                        if (context.hasNotificationPermission()) {
                            NotificationManagerCompat.from(context).notify(id, notification)
                        }
                        NotificationsLifter.scheduleLift(context)
                    }
                }
            },
            onFailure = { throwable ->
                Logger2.logException("GalvenorMessageHandler", throwable)
                return
            },
        )
    }


}
