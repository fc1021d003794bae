// Stand-in for the tus Android client's PreferencesUrlStore (tus-android-client, which no registry serves):
// keeps each upload's URL under its fingerprint in shared preferences, so an upload can resume after a restart.
package tusandroid

import android.content.SharedPreferences
import io.tus.java.client.TusURLStore
import java.net.MalformedURLException
import java.net.URL

class PreferencesUrlStore(private val preferences: SharedPreferences) : TusURLStore {

    override fun get(fingerprint: String): URL? {
        val url = preferences.getString(fingerprint, null) ?: return null
        return try {
            URL(url)
        } catch (e: MalformedURLException) {
            remove(fingerprint)
            null
        }
    }

    override fun set(fingerprint: String, url: URL) {
        preferences.edit().putString(fingerprint, url.toString()).apply()
    }

    override fun remove(fingerprint: String) {
        preferences.edit().remove(fingerprint).apply()
    }
}
