// Stand-in for VK's core preference library (com.vk.core.preference.Preference), which no registry
// serves: values in named shared preferences of the context given to init (the default preferences
// when set and no name is given).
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
}
