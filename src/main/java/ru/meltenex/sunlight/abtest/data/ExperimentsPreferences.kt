/*
 * Stores experiment name-to-variant pairs as strings in a private SharedPreferences file. Reads
 * turn each stored value into its string form. A save replaces the whole set, so an experiment
 * missing from the new map is gone afterwards.
 */
package ru.meltenex.sunlight.abtest.data

import android.content.Context
import android.content.SharedPreferences
import preferences.delegate.BasePreferences
import ru.meltenex.sunlight.extensions.clearAll

class ExperimentsPreferences(prefs: SharedPreferences) : BasePreferences(prefs) {

    fun getAllExperiments(): Map<String, String> = prefs.all.mapValues { "${it.value}" }

    fun saveExperiments(values: Map<String, String>) {
        // Clearing first is what removes keys that are not in the new map.
        prefs.clearAll()
        prefs.edit().let { editor ->
            values.forEach {
                editor.putString(it.key, it.value)
            }
            // apply() writes asynchronously and does not block the caller.
            editor.apply()
        }
    }

    companion object Factory {
        fun create(context: Context): ExperimentsPreferences {
            return ExperimentsPreferences(
                context.getSharedPreferences(
                    "sg_experiments_preferences",
                    Context.MODE_PRIVATE
                )
            )
        }
    }
}
