/*
 * Persists a ping time and a ping delay in a named preferences file through the BasePreferences
 * getters and putters, with each read falling back to zero when nothing is stored.
 */
package app.share.prefs

import android.content.Context
import ru.meltenex.sunlight.prefs.BasePreferences

class RenreRelUserStatusPrefs(context: Context) :
    BasePreferences(PLAY_SHARE_USER_STATUS_PREFS, context) {

        /**
         * Each assignment calls putLong, and a read before any write yields 0L.
         */
        var pingTime: Long
            get() = getLong(PLAY_SHARE_USER_STATUS_TIME_PREF, 0L)
            set(value) {
                putLong(PLAY_SHARE_USER_STATUS_TIME_PREF, value)
            }

        /**
         * Int counterpart of pingTime, stored under its own key so the two values do not overwrite
         * each other.
         */
        var pingDelay: Int
            get() = getInt(PLAY_SHARE_USER_STATUS_DELAY_PREF, 0)
            set(value) {
                putInt(PLAY_SHARE_USER_STATUS_DELAY_PREF, value)
            }

        private companion object {
            const val PLAY_SHARE_USER_STATUS_PREFS = "play_share_user_status_preferences"

            // The ping time is stored under the same key as the preferences file name.
            const val PLAY_SHARE_USER_STATUS_TIME_PREF = "play_share_user_status_preferences"
            const val PLAY_SHARE_USER_STATUS_DELAY_PREF = "play_share_user_status_delay_preferences"
        }
}
