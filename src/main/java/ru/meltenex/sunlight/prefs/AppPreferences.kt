/*
 * Keeps three values in the analytics_data_preferences store. The getters read 0 or false until a
 * value is written, and read them again after clear.
 */
package ru.meltenex.sunlight.prefs

import android.content.Context

/** The install's dates for the retention analytics. */
class AppPreferences(context: Context) : BasePreferences("analytics_data_preferences", context) {

    var firstLaunch: Long
        get() = getLong(FIRST_LAUNCH, 0L)
        set(value) = putLong(FIRST_LAUNCH, value)

    var lastDateOfSend: Long
        get() = getLong(LAST_DATE_OF_SEND, 0L)
        set(value) = putLong(LAST_DATE_OF_SEND, value)

    /**
     * A fresh install, or a cleared store, reads as not sent.
     */
    var isInstallEventSent: Boolean
        get() = getBoolean(INSTALL_EVENT_SENT, false)
        set(value) = putBoolean(INSTALL_EVENT_SENT, value)

    private companion object {
        const val FIRST_LAUNCH = "first_launch"
        const val LAST_DATE_OF_SEND = "last_date_of_send"
        const val INSTALL_EVENT_SENT = "install_event_sent"
    }
}
