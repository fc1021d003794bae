/*
 * Property delegate for a nullable string set in SharedPreferences under a fixed key, with
 * defaultValue returned when the key is absent.
 */
package preferences.delegate

import android.content.SharedPreferences
import kotlin.reflect.KProperty

internal class StringSetPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Set<String>?
) : Preference<Set<String>?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Set<String>? {
        // The returned set must not be modified.
        return preferences.getStringSet(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Set<String>?) {
        // Writing null removes the key, so the next read yields defaultValue.
        preferences.edit().putStringSet(key, value).apply()
    }
}
