package ru.meltenex.sunlight.prefs

import android.content.Context

/**
 * App-wide values: the user agent that the network calls send and the server's clock, as the last
 * response's Date header gave it.
 */
class AppPreferences2(context: Context) : BasePreferences("app_preferences", context) {

    val userAgent: String
        get() = System.getProperty("http.agent").orEmpty()

    val serverTime: Long
        get() = getLong(SERVER_TIME, 0L)

    fun setServerTime(time: Long) = putLong(SERVER_TIME, time)

    private companion object {
        const val SERVER_TIME = "server_time"
    }
}
