/*
 * Stores push state in the store named push_notification_preferences: the registered token plus
 * two flags that this class can only set, never clear.
 */
package app.sydalor

import android.content.Context
import ru.meltenex.sunlight.prefs.BasePreferences

class PushPreferences(
    private val context: Context
) : BasePreferences("push_notification_preferences", context) {

    /**
     * Reads return an empty string when no token was stored, so callers never get null.
     */
    var pushToken: String
        get() = getString(KEY_PUSH_TOKEN, null) ?: ""
        set(value) = put(KEY_PUSH_TOKEN, value)

    /**
     * Sets the flag to true only; nothing here resets it.
     */
    fun markGalvenorDeviceUuidSent() {
        put(KEY_GALVENOR_DEVICE_UUID_SENT, true)
    }

    fun isGalvenorDeviceUuidSent() = getBoolean(KEY_GALVENOR_DEVICE_UUID_SENT, false)

    fun markExactAlarmPermissionShown() {
        put(KEY_EXACT_ALARM_PERMISSION_WAS_SHOWN, true)
    }

    fun isExactAlarmPermissionShown() = getBoolean(KEY_EXACT_ALARM_PERMISSION_WAS_SHOWN, false)

    private companion object {
        private const val KEY_PUSH_TOKEN = "registered_push_token"
        private const val KEY_GALVENOR_DEVICE_UUID_SENT = "galvenor_device_uuid_sent"
        private const val KEY_EXACT_ALARM_PERMISSION_WAS_SHOWN = "exact_alarm_permission_was_shown"
    }
}
