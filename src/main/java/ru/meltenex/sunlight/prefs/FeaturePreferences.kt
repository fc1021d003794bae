package ru.meltenex.sunlight.prefs

import android.content.Context

/**
 * Settings of the features on this device: the device's own id, the hints already shown, the
 * play-share notifications and the video chat's config.
 */
open class FeaturePreferences(context: Context) : BasePreferences("feature_preferences", context) {

    fun getStoredDeviceId(): String = getString(DEVICE_ID, null) ?: ""

    fun saveDeviceId(deviceId: String) = putString(DEVICE_ID, deviceId)

    fun isBackToSunlightHintShown(): Boolean = getBoolean(BACK_TO_SUNLIGHT_HINT, false)

    fun setBackToSunlightHintShown(shown: Boolean) = putBoolean(BACK_TO_SUNLIGHT_HINT, shown)

    /** The phone's notifications state that the main screen stored last; null before its first check. */
    var notificationsEnabled: Boolean?
        get() = if (prefs.contains(NOTIFICATIONS_ENABLED)) getBoolean(NOTIFICATIONS_ENABLED, false) else null
        set(value) = putBoolean(NOTIFICATIONS_ENABLED, value == true)

    /** Whether the chat's notifications banner was closed; the main screen's state above is another value. */
    fun isEnabled(): Boolean = getBoolean(HINT_CLOSED, false)

    fun setEnabledValue(value: Boolean) = putBoolean(HINT_CLOSED, value)

    /** Whether the play share screen opened another screen over its video reviews tab. */
    var toThePrivoFenScreenBlock: Boolean
        get() = getBoolean(TO_THE_PRIVO_FEN_SCREEN_BLOCK, false)
        set(value) = putBoolean(TO_THE_PRIVO_FEN_SCREEN_BLOCK, value)

    fun isSeen(): Boolean = getBoolean(SEEN, false)

    fun setSeen(seen: Boolean) = putBoolean(SEEN, seen)

    fun isShown(): Boolean = getBoolean(SHOWN, false)

    fun setShown(shown: Boolean) = putBoolean(SHOWN, shown)

    fun getChatConfigJson(): String = getString(CHAT_CONFIG, null) ?: ""

    fun saveChatConfigJson(json: String) = putString(CHAT_CONFIG, json)

    private companion object {
        const val DEVICE_ID = "device_id"
        const val BACK_TO_SUNLIGHT_HINT = "back_to_sunlight_hint_shown"
        const val NOTIFICATIONS_ENABLED = "notifications_enabled"
        const val HINT_CLOSED = "play_share_hint_closed"
        const val SEEN = "seen"
        const val TO_THE_PRIVO_FEN_SCREEN_BLOCK = "to_the_privo_fen_screen_block"
        const val SHOWN = "shown"
        const val CHAT_CONFIG = "chat_config_json"
    }
}
