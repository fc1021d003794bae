/*
 * Builds a notification's tap PendingIntent from the provider's launch intent. The payload goes in
 * as Gson JSON under the "data" extra. The caller may then change the intent, and the result is
 * wrapped for an activity start.
 */
package notification.intent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData

class DefaultNotificationPendingIntentFactory(
    private val context: Context,
    private val launchActivityIntentProvider: LaunchActivityIntentProvider,
) : NotificationPendingIntentFactory {

    private fun attachData(data: NotificationData?, startActivityIntent: Intent): Intent {
        val bundle = Bundle()
        // With null data the bundle stays empty, so the intent gains no extras.
        if (data != null) {
            val jsonData = Gson().toJson(data)
            bundle.putString("data", jsonData)
        }
        return startActivityIntent.putExtras(bundle)
    }

    override fun createPendingIntent(
        notificationData: NotificationData?,
        clickIntentAddAction: (Intent) -> Unit
    ): PendingIntent {
        val launchIntent = attachData(notificationData, launchActivityIntentProvider.createLaunchIntent())
        // Runs after the data is attached, so the caller's changes can add to the "data" extra or
        // overwrite it.
        clickIntentAddAction(launchIntent)
        // The request code is the current time cut to Int, so intents made in different
        // milliseconds stay separate PendingIntents.
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
