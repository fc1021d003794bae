/*
 * Handles an Intent that was opened from a push notification. When tracking is enabled, it first
 * reports the open to the push-open tracker. It then parses the "data" extra as JSON into
 * NotificationData. If that data has a viewType, it is stored in NotificationHolder and passed to
 * the navigation handler with the PUSH source block. Afterwards the extra is removed, the outcome
 * is optionally reported as a PushOpenEvent, and whether navigation happened is returned.
 */
package ru.meltenex.sunlight.play_share_impl.push

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.datahandling.DataHandler
import app.notification2.NotificationHolder
import app.pushwoosh.PushwooshAnalytics as PushOpenTracker
import pushevents.PushOpenEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData

class PushActivityDelegate(
    private val activity: AppCompatActivity,
    private val navigationHandler: DataHandler,
    private val isPushNotificationOpenTrackingEnabled: Boolean,
    private val analytics: Analytics
) {

    /**
     * The Gson instance is created on first use, so intents without a "data" extra never build it.
     */
    private val gsonLazy = lazy {
        createGson()
    }

    private val gson: Gson
        get() = gsonLazy.value

    fun handlePush(intent: Intent) = intent.run {
        if (isPushNotificationOpenTrackingEnabled) {
            PushOpenTracker.handleNotificationOpen(this)
        }

        var notificationHandled = false
        // The string check gates on the extra, and the value is then read again from the extras
        // bundle under the same key.
        if (getStringExtra("data") != null) {
            val extras = this.extras
            val dataString = extras?.getString("data")
            val notificationData: NotificationData? = dataString?.let {
                gson.fromJson(it, object : TypeToken<NotificationData>() {}.type)
            }
            // Data without a viewType is neither stored nor navigated, so the result stays false.
            if (notificationData != null && notificationData.viewType != null) {
                NotificationHolder.notification = notificationData
                navigationHandler.handleData(
                    activity,
                    navigationData = notificationData,
                    sourceBlock = SunlightAnalyticBlock.PUSH,
                    null,
                )
                notificationHandled = true
            }
        }
        // Once the extra is removed, a later call with this same intent finds no "data" and
        // returns false.
        removeExtra("data")
        if (isPushNotificationOpenTrackingEnabled) {
            analytics.trackEvent(
                PushOpenEvent(isAppOpened = notificationHandled)
            )
        }

        // This is the last expression of run, so it becomes handlePush's return value.
        notificationHandled
    }

    private fun createGson() = Gson()
}
