/*
 * Property delegate that reads a Boolean from SharedPreferences under a fixed key, falling back to
 * defaultValue, and writes it back.
 */
package preferences.delegate

import android.content.SharedPreferences
import kotlin.reflect.KProperty

internal class BooleanPreference(private val preferences: SharedPreferences, private val key: String, private val defaultValue: Boolean
) : Preference<Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        // apply() returns before the disk write, but later reads already see the new value.
        preferences.edit().putBoolean(key, value).apply()
    }
}
