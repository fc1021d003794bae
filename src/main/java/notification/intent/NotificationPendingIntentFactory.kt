/*
 * Builds a notification's tap PendingIntent from optional payload data, letting the caller adjust
 * the Intent first.
 */
package notification.intent

import android.app.PendingIntent
import android.content.Intent
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData

interface NotificationPendingIntentFactory {

    fun createPendingIntent(
        notificationData: NotificationData?,
        clickIntentAddAction: (Intent) -> Unit,
    ): PendingIntent
}
