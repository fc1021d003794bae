/*
 * Replaces or reads back a flat string map in a private SharedPreferences file, which create opens
 * under a fixed name.
 */
package app.web.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import preferences.delegate.BasePreferences
import ru.meltenex.sunlight.extensions.clearAll

/**
 * Stores Firebase Remote Config values as strings in shared preferences.
 */
class FirebaseConfigStorage(
    prefs: SharedPreferences
) : BasePreferences(prefs) {

    /**
     * Each stored value is turned into text with toString, so a non-string entry comes back in its
     * string form. An empty file gives an empty map.
     */
    fun readAll(): Map<String, String> = prefs.all.mapValues { it.value.toString() }

    fun writeAll(values: Map<String, String>) {
        prefs.clearAll()
        // The androidx edit extension applies this batch asynchronously once the block ends,
        // because its commit parameter defaults to false.
        prefs.edit {
            for ((key, value) in values) {
                putString(key, value)
            }
        }
    }

    companion object {

        private const val NAME =
            "firebase_config_values_preferences"

        fun create(context: Context): FirebaseConfigStorage {
            val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
            return FirebaseConfigStorage(prefs)
        }
    }
}
