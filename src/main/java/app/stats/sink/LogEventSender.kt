/*
 * Writes each event batch to the debug log as one joined string tagged Stat and always reports
 * success.
 */
package app.stats.sink

import android.util.Log
import com.google.gson.JsonObject as k_2
import com.vk.dto.common.id.UserId
import com.vk.stat.utils.Platform as g_2

internal class LogEventSender : EventSender {
    override fun send(events: List<k_2>, platform: g_2, userId: UserId?): Boolean {
        Log.d("Stat", events.joinToString())
        return true
    }
}
