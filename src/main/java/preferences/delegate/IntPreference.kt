/*
 * Property delegate that reads an Int from SharedPreferences under a fixed key, falling back to
 * defaultValue, and stores changes.
 */
package preferences.delegate

import android.content.SharedPreferences
import kotlin.reflect.KProperty

internal class IntPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Int
) : Preference<Int> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        return preferences.getInt(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        // apply() persists asynchronously; the in-memory value updates at once.
        preferences.edit().putInt(key, value).apply()
    }
}
