/*
 * Exposes one boolean property whose reads and writes go through a preference delegate created for
 * the key app_in_foreground.
 */
package app.foreground

import android.content.SharedPreferences
import preferences.delegate.BasePreferences

class ForegroundAppPreferences(sharedPreferences: SharedPreferences) : BasePreferences(sharedPreferences) {
    private val appInForegroundDelegate =
        booleanPreference("app_in_foreground")
    var appInForeground: Boolean by appInForegroundDelegate
}
