package ru.meltenex.sunlight.prefs

import android.content.Context

/** Settings of the play-share and video chat features. */
class FeaturePreferences2(context: Context) : BasePreferences("feature_preferences2", context) {

    var notificationsEnabled: Boolean
        get() = getBoolean(NOTIFICATIONS_ENABLED, false)
        set(value) = putBoolean(NOTIFICATIONS_ENABLED, value)

    fun isSeen(): Boolean = getBoolean(SEEN, false)

    fun setSeen(seen: Boolean) = putBoolean(SEEN, seen)

    fun isShown(): Boolean = getBoolean(SHOWN, false)

    fun setShown(shown: Boolean) = putBoolean(SHOWN, shown)

    fun getChatConfigJson(): String = getString(CHAT_CONFIG, null) ?: ""

    fun saveChatConfigJson(json: String) = putString(CHAT_CONFIG, json)

    private companion object {
        const val NOTIFICATIONS_ENABLED = "notifications_enabled"
        const val SEEN = "seen"
        const val SHOWN = "shown"
        const val CHAT_CONFIG = "chat_config_json"
    }
}
