package ru.meltenex.sunlight.prefs

import android.content.Context

/** Where the user entered the app from (a deep link's source), for the web pages that ask. */
class AuthPreferences(context: Context) : BasePreferences("auth_preferences", context) {

    fun getAppEntrySource(): String = getString(APP_ENTRY_SOURCE, null) ?: ""

    fun setAppEntrySource(source: String) = putString(APP_ENTRY_SOURCE, source)

    private companion object {
        const val APP_ENTRY_SOURCE = "app_entry_source"
    }
}
