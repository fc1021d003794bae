/*
 * Keeps the chosen API server string under one key; reads return an empty string when nothing is
 * stored or null comes back.
 */
package app.apiserver

import android.content.Context
import ru.meltenex.sunlight.prefs.BasePreferences

class ApiServerPreferences(context: Context) : BasePreferences("api_servers_preferences", context) {

    var currentApiServer: String
        get() = getString(CURRENT_API_SERVER, "") ?: ""
        set(value) = putString(CURRENT_API_SERVER, value)

    private companion object {
        const val CURRENT_API_SERVER = "current_api_server"
    }
}
