/*
 * Reports push delivery and opening to Pushwoosh through non-public methods reached by reflection.
 * putPushContent stores the message data as a Bundle in the Intent that the notification opens.
 * handleNotificationOpen later reads that Bundle back and passes it to sendPushStat, while
 * handleNotificationReceive sends the data to sendMessageDelivery when the message arrives. Lookup
 * and call failures are logged and swallowed.
 */
package app.pushwoosh

import android.content.Intent
import com.pushwoosh.Pushwoosh
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.mapToBundle

internal object PushwooshAnalytics {

    fun putPushContent(
        intent: Intent,
        messageData: Map<String, String>
    ) {
        intent.putExtra(
            EXTRA_PUSH_OPEN_CONTENT,
            messageData.mapToBundle()
        )
    }

    fun handleNotificationOpen(
        intent: Intent
    ) {
        Logger2.logVerbose(TAG, "handleNotificationOpen")
        // An Intent without this extra, such as one not prepared by putPushContent, is ignored.
        val bundle = intent.getBundleExtra(EXTRA_PUSH_OPEN_CONTENT) ?: return
        runCatching {
            Logger2.logVerbose(TAG, "handleNotificationOpen: send")
            PushwooshReflectionAccessors.getSendPushStat()
                ?.invoke(Pushwoosh.getInstance(), bundle)
        }.onFailure { throwable ->
            Logger2.logException(TAG, throwable)
        }
    }

    fun handleNotificationReceive(
        messageData: Map<String, String>
    ) {
        runCatching {
            Logger2.logVerbose(TAG, "handleNotificationReceive: send")
            PushwooshReflectionAccessors.getSendMessageDelivery()
                ?.invoke(Pushwoosh.getInstance(), messageData.mapToBundle())
        }.onFailure { throwable ->
            Logger2.logException(TAG, throwable)
        }
    }

    private const val EXTRA_PUSH_OPEN_CONTENT = "sunlight:pushwoosh_open_content"

    private const val TAG = "PushwooshAnalyticsHelper"
}
