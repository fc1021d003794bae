// Stand-in for VK's core preference library (com.vk.core.preference.Preference), which no registry
// serves: values in named shared preferences of the context given to init (the default preferences
// when set and no name is given), and the logger told of their use.
package com.vk.core.preference

import android.content.Context
import android.content.SharedPreferences

object Preference {
    @Volatile
    private var context: Context? = null

    @Volatile
    private var defaultPreferences: SharedPreferences? = null

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun setDefaultPreferences(preferences: SharedPreferences) {
        defaultPreferences = preferences
    }

    private fun prefs(name: String): SharedPreferences {
        val context = context ?: throw IllegalStateException("Preference.init wasn't called")
        return if (name.isEmpty()) defaultPreferences ?: context.getSharedPreferences(name, Context.MODE_PRIVATE)
        else context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun getString(name: String, key: String, default: String): String = prefs(name).getString(key, default) ?: default

    fun putString(name: String, key: String, value: String) = prefs(name).edit().putString(key, value).apply()

    fun getBoolean(name: String, key: String, default: Boolean): Boolean = prefs(name).getBoolean(key, default)

    fun putBoolean(name: String, key: String, value: Boolean) = prefs(name).edit().putBoolean(key, value).apply()

    fun remove(name: String, key: String) = prefs(name).edit().remove(key).apply()

    val instance: Preference get() = this

    /** Told of each read and write of a key, when set. */
    @Volatile
    var usingLogger: PreferenceUsingLogger? = null

    fun interface PreferenceUsingLogger {
        fun log(type: IOType, prefsName: String, key: String)

        enum class IOType { READ, WRITE }
    }

    internal fun logUsage(preference: Preference, type: PreferenceUsingLogger.IOType, prefsName: String, key: String) {
        preference.usingLogger?.log(type, prefsName, key)
    }
}
