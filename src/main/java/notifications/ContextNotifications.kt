package notifications

import android.app.NotificationManager
import android.content.Context
import app.ext.notificationManager as systemNotificationManager

/** The system notification service. */
val Context.notificationManager: NotificationManager
    get() = systemNotificationManager()
