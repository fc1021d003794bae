/*
 * Registers one top-importance notification channel with the system NotificationManager. Callers
 * get an instance from create, which reads the manager through a Context extension, and then call
 * createBaseNotificationChannel. Before Android O the call returns at once, since channels exist
 * only from that release.
 */
package notification2

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_MAX
import android.content.Context
import android.graphics.Color
import android.os.Build
import notifications.notificationManager

class NotificationChannels(private val notificationManager: NotificationManager) {

    @SuppressLint("WrongConstant")
    fun createBaseNotificationChannel(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
                BASE_NOTIFICATION_CHANNEL_ID,
                BASE_NOTIFICATION_CHANEL_DESCRIPTION,
                IMPORTANCE_MAX
        )
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.setShowBadge(true)
        channel.enableVibration(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        // Repeat calls with the same id do not fail; for an existing channel the system updates
        // only some fields, such as the name, so changes to lights, vibration or badge here do not
        // reach installs that already have it.
        notificationManager.createNotificationChannel(channel)

    }

    companion object{

        /**
         * The system stores the user's channel settings under this id, so changing it creates a
         * separate channel.
         */
        private const val BASE_NOTIFICATION_CHANNEL_ID = "ru.meltenex.sunlight.Base"
        private const val BASE_NOTIFICATION_CHANEL_DESCRIPTION = "Base notification"

        fun create(context: Context): NotificationChannels {
            val notificationManager = context.notificationManager
            return NotificationChannels(notificationManager)
        }

    }
}
