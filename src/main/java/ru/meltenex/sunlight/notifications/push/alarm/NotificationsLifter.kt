/*
 * Re-posts active notifications flagged as liftable with their original tag and id, and repeats
 * this through an exact alarm set two minutes ahead. liftAll goes through the active notifications
 * and reports each lifted one through a callback. scheduleLift sets the alarm that delivers
 * NotificationAlarmReceiver, which calls liftAll again. On Android 12 and later without
 * exact-alarm permission, scheduling stops and a one-time dialog sends the user to settings.
 * ExactAlarmPermissionReceiver tries scheduling again when that permission changes.
 */
package ru.meltenex.sunlight.notifications.push.alarm

import app.analytics4.AnalyticsProvider
import appinfo.SettingsProvider
import component.CoreComponent
import app.cookies.CookieDependencies
import app.component.factory.DependencyProvider
import app.feature.provider.CoreDependencies
import app.di10.PreferencesProvider
import app.sydalor.PushPreferences
import app.di5.DaggerPushTokenComponent
import app.di.registry.FeatureRegistry

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.service.notification.StatusBarNotification

import androidx.appcompat.app.AlertDialog
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf

import push.R

import ru.meltenex.sunlight.extensions.getAlarmManager
import ru.meltenex.sunlight.extensions.getNotificationManager
import ru.meltenex.sunlight.network.di.CoreNetworkApi

object NotificationsLifter {

    /**
     * Built once, when the object is first used, from dependencies in FeatureRegistry, so those
     * must be registered before any member is touched. Here it only records whether the dialog was
     * shown.
     */
    private var liftConfig: PushPreferences = DaggerPushTokenComponent.builder()
        .create(
            FeatureRegistry.getDependency(SettingsProvider::class.java),
            FeatureRegistry.getDependency(CookieDependencies::class.java),
            FeatureRegistry.getDependency(CoreDependencies::class.java),
            FeatureRegistry.getDependency(CoreNetworkApi::class.java),
            FeatureRegistry.getDependency(AnalyticsProvider::class.java),
            FeatureRegistry.getDependency(DependencyProvider::class.java),
            FeatureRegistry.getDependency(PreferencesProvider::class.java),
            FeatureRegistry.getDependency(CoreComponent::class.java)
        )
        .getPushNotificationsPreferences()

    /**
     * Computed again on each read: the current time plus 120000 ms, two minutes.
     */
    private val alarmTriggerTime get() = System.currentTimeMillis() + 120000L

    /**
     * Reads the key that addLiftableFlag sets; when the key is missing the result is false, so the
     * notification is skipped.
     */
    private val StatusBarNotification.isLiftable
        get() = notification.extras.getBoolean("data:liftable")

    private fun liftNotification(
        context: Context,
        statusBarNotification: StatusBarNotification,
    ): Boolean {
        if (!statusBarNotification.isLiftable) return false

        val mgr = context.getNotificationManager()
        // Posting with the same tag and id replaces the shown notification rather than adding a
        // second one.
        mgr.postNotification(
            tag = statusBarNotification.tag,
            id = statusBarNotification.id,
            notification = statusBarNotification.notification
        )
        return true
    }

    private fun NotificationManager.postNotification(
        tag: String?,
        id: Int,
        notification: Notification,
    ) = if (tag != null) { notify(tag, id, notification) } else { notify(id, notification) }

    private fun showExactAlarmDialog(context: Context) {
        // A dialog needs an activity window; without one it is left for a later call.
        if (context !is Activity) return
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.notifications__alarm_alert_title)
        builder.setMessage(R.string.notifications__alarm_alert_subtitle)
        builder.setPositiveButton(R.string.notifications__alarm_alert_accept) { dialog, which ->
            onAlarmAccepted(context, dialog, which)
        }
        builder.setNegativeButton(R.string.notifications__alarm_alert_cancel) { dialog, which ->
            onAlarmCancelled(dialog, which)
        }
        builder.create().show()
        // Saved only once the dialog has appeared. A non-Activity context returns earlier and
        // leaves the flag unset, so a later call can still show it.
        liftConfig.markExactAlarmPermissionShown()
    }

    private fun onAlarmAccepted(context: Context, dialog: DialogInterface, which: Int) {
        // Opens the system screen where the user can allow exact-alarm scheduling.
        context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
    }

    private fun onAlarmCancelled(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    fun liftAll(
        context: Context,
        notificationLiftCallback: () -> Unit,
    ): Boolean {
        // If reading the active notifications throws, they are treated as none, so liftAll returns
        // false and no alarm is set.
        val notifications = runCatching {
            context.getNotificationManager().activeNotifications.toList()
        }.getOrElse { emptyList() }

        if (notifications.isEmpty()) return false

        var lifted = false
        // Every notification is tried. lifted records whether at least one was re-posted, and the
        // callback runs once for each re-posted notification.
        notifications.forEach { notification ->
            if (liftNotification(
                    context = context,
                    statusBarNotification = notification,
                )
            ) {
                lifted = true
                notificationLiftCallback.invoke()
            }
        }
        return lifted
    }

    fun scheduleLift(context: Context) {
        val alarmManager = context.getAlarmManager()

        // canScheduleExactAlarms exists from Android 12 (S) on; earlier versions skip this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                if (!liftConfig.isExactAlarmPermissionShown()
                ) {
                    showExactAlarmDialog(context)
                }
                // Returns without setting an alarm whether or not the dialog was shown, so lifting
                // pauses until permission is granted.
                return
            }
        }

        // The fixed request code 100 with FLAG_UPDATE_CURRENT gives the same PendingIntent on
        // every call, so each new alarm replaces the one still pending instead of adding another.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            100,
            Intent(context, NotificationAlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Exact and allowed while idle, so the alarm can fire in Doze; the trigger time is taken
        // at this call.
        AlarmManagerCompat.setExactAndAllowWhileIdle(
            /* alarmManager = */ alarmManager,
            /* type = */ 0,
            /* triggerAtMillis = */ alarmTriggerTime,
            /* operation = */ pendingIntent
        )
    }

    /**
     * Marks a notification being built so that liftAll re-posts it; notifications without this
     * extra are skipped.
     */
    fun NotificationCompat.Builder.addLiftableFlag() {
        addExtras(bundleOf("data:liftable" to true))
    }

    /**
     * Reacts to the exact-alarm permission change by trying to schedule again, and ignores other
     * actions. Its context is not an Activity, so without permission it returns without showing
     * the dialog.
     */
    class ExactAlarmPermissionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED -> {
                    scheduleLift(context)
                }
            }
        }
    }
}
