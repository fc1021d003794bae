/*
 * Stores SDK settings as strings, plus the global timer start, in a private preferences file that
 * is opened on first access. globalTimerStart is saved as epoch milliseconds, and the string
 * helpers read, test, write and remove single keys.
 */
package xyz.ixrenia.screenshot

import android.content.Context
import android.content.SharedPreferences
import app.feedback.ui.SettingsStore
import ru.ixrenia.sdk.api.sharedPref.entities.UxPrefsValueName
import org.joda.time.DateTime

class SdkPreferences(applicationContext: Context, private val sdkSettings: SettingsStore) {

    /**
     * The file is opened on first use, so constructing this class does not touch storage.
     */
    private val preferencesLazy: Lazy<SharedPreferences> = lazy { applicationContext.getSharedPreferences("ux_sdk_settings", Context.MODE_PRIVATE) }

    // Without a stored start, the timer counts as started the configured delay ago (1801 s when none is set).
    var globalTimerStart: DateTime
        get() = preferencesLazy.value.let { prefs ->
            DateTime(prefs.getLong(UxPrefsValueName.UX_START_GLOBAL_TIMER.name, DateTime.now().minusSeconds(sdkSettings.getSelf().startGlobalDelayTimer.takeIf { it != 0 } ?: 1801).millis))
        }
        set(value) {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a read right after this one sees the new start.
            preferencesLazy.value.edit().putLong(UxPrefsValueName.UX_START_GLOBAL_TIMER.name, value.millis).apply()
        }

    /**
     * A missing key yields the empty string; hasPreference tells a missing key apart from a stored
     * empty value.
     */
    fun getPreference(key: String): String =
        getPreferences().getString(key, "") ?: throw NullPointerException("value not found")

    fun hasPreference(key: String): Boolean {
        return preferencesLazy.value.contains(key)
    }

    private fun getPreferences(): SharedPreferences {
        return preferencesLazy.value
    }

    fun savePreference(key: String, value: String) {
        getPreferences().edit().putString(key, value).apply()
    }

    fun removePreference(key: String) {
        getPreferences().edit().remove(key).apply()
    }

}
