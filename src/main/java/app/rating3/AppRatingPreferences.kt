/*
 * Persists one flag saying whether the app has been rated, kept under the key app_rated in
 * preferences named app_rating_preferences. It reads false until something sets it.
 */
package app.rating3

import android.content.Context
import ru.meltenex.sunlight.prefs.BasePreferences

class AppRatingPreferences(context: Context) : BasePreferences(PREFERENCES_NAME, context) {

    var isAppRated: Boolean
        get() = getBoolean(APP_RATED, false)
        set(isAppRated) {
            putBoolean(APP_RATED, isAppRated)
        }

    companion object {
        private const val PREFERENCES_NAME = "app_rating_preferences"
        private const val APP_RATED = "app_rated"
    }
}
