/*
 * Keeps two named cookies across requests and app restarts in a concurrent in-memory map backed by
 * shared preferences. saveFromResponse copies matching cookies from responses into both stores.
 * loadForRequest reads from memory first, falls back to preferences, and caches what it loads.
 * Expired cookies are deleted from both stores when a load finds them. Other cookie names are
 * neither stored nor sent, and the request URL plays no part in either direction.
 */
package app.network.cookies

import android.content.Context
import android.content.SharedPreferences
import com.vk.api.sdk.u
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PrefsCookieJar(context: Context) : CookieJar {
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("cookieStoragePrefs", 0)
    private val cookies = ConcurrentHashMap<String, Cookie>()

    /**
     * Builds a preference key by plain concatenation: prefix cookieValue and name abc give
     * cookieValueabc.
     */
    private fun keyFor(prefix: String, name: String): String {
        return "$prefix$name"
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val result = ArrayList<Cookie>()
        for (cookieName in cookieNames) {
            val cookie = cookies[cookieName]
            // A nonzero expiresAt earlier than now counts as expired, and zero is treated as never
            // expiring.
            if (cookie != null && cookie.expiresAt != 0L && cookie.expiresAt < System.currentTimeMillis()) {
                cookies.remove(cookie.name)
                prefs.edit()
                    .remove(keyFor("cookieValue", cookie.name))
                    .remove(keyFor("cookieExpires", cookie.name))
                    .apply()
            } else if (cookie != null) {
                result.add(cookie)
            } else {
                val value = prefs.getString(keyFor("cookieValue", cookieName), null)
                val cookieFromStore = if (value != null) {
                    // A missing expiry entry reads as 0L, which the check below treats as not
                    // expired.
                    val expires = prefs.getLong(keyFor("cookieExpires", cookieName), 0L)
                    Cookie.Builder()
                        .name(cookieName)
                        .value(value)
                        .expiresAt(expires)
                        .domain(userAgent())
                        .build()
                } else {
                    null
                }
                if (cookieFromStore != null && cookieFromStore.expiresAt != 0L && cookieFromStore.expiresAt < System.currentTimeMillis()) {
                    cookies.remove(cookieFromStore.name)
                    prefs.edit()
                        .remove(keyFor("cookieValue", cookieFromStore.name))
                        .remove(keyFor("cookieExpires", cookieFromStore.name))
                        .apply()
                } else if (cookieFromStore != null) {
                    result.add(cookieFromStore)
                    // Caches the loaded cookie so later loads skip the preferences read.
                    cookies[cookieFromStore.name] = cookieFromStore
                }
            }
        }
        return result
    }

    override fun saveFromResponse(url: HttpUrl, newCookies: List<Cookie>) {
        for (cookieName in cookieNames) {
            // If a response carries the same name more than once, only the first match is kept.
            val cookie = newCookies.find { it.name == cookieName }
            if (cookie != null) {
                cookies[cookie.name] = cookie
                prefs.edit()
                    .putString(keyFor("cookieValue", cookie.name), cookie.value)
                    .putLong(keyFor("cookieExpires", cookie.name), cookie.expiresAt)
                    .apply()
            }
        }
    }

    companion object {

        private val cookieNames = arrayOf(
            "solution429",
            "remixstlid"
        )

        fun userAgent(): String = u.a()
    }
}
