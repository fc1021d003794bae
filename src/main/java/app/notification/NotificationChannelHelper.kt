package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.videorecorder.res.StringResources
import notifications.notificationManager

/** The channel of the video upload notifications: made on first use (API 26 and up), then reused by its id. */
object NotificationChannelHelper {
    private const val UPLOAD_CHANNEL_ID = "ru.meltenex.shared.video_recorder.Upload"

    fun channelId(context: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.notificationManager.createNotificationChannel(
                NotificationChannel(
                    UPLOAD_CHANNEL_ID,
                    context.getString(StringResources.video_recorder__notification_upload_title),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        return UPLOAD_CHANNEL_ID
    }
}
