/*
 * Wraps a persistent cookie jar and its persistor so that reads come from an in-memory LiveData
 * snapshot while writes go to the wrapped jar. The snapshot starts from the persistor's stored
 * cookies and changes only in onUpdateCookies, which posts a fresh load. The session state
 * recomputes on each snapshot change. Writes in rewriteCookies and setRegionCookie target the host
 * of the store's default URL, so the getters see written cookies only after onUpdateCookies runs.
 */
package ru.meltenex.sunlight.network.cookie

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.url.AppUrlStore
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Date
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class CookieFacadeImpl(
    private val cookiePersistor: CookiePersistor,
    private val cookieJar: ClearableCookieJar,
    private val apiServerProvider: AppUrlStore,
) : CookieFacade, ClearableCookieJar {

    /**
     * Snapshot that every getter reads; writes through the jar do not reach it until
     * onUpdateCookies posts a new load.
     */
    private val cookies: MutableLiveData<List<Cookie>> = MutableLiveData(cookiePersistor.loadAll())
    private val cookieSessionIdState: MediatorLiveData<CookieSessionIdState> =
        MediatorLiveData<CookieSessionIdState>().also {
            // The lambda's argument is ignored; the session cookie is looked up again via
            // getCookieSessionId, which reads this same snapshot.
            it.addSource(cookies) { onChange ->
                val cookieSessionId = getCookieSessionId()
                if (cookieSessionId == null) {
                    it.value = CookieSessionIdState.NOT_EXIST
                } else {
                    // EXPIRED when the cookie's expiry time minus now is under ONE_SECOND_IN_MILLIS
                    // (60000 ms), so a session with less than a minute left already counts as
                    // expired.
                    it.value = (
                        if (cookieSessionId
                                .expiresAt < System.currentTimeMillis() + ONE_SECOND_IN_MILLIS
                        ) CookieSessionIdState.EXPIRED
                        else CookieSessionIdState.ACTUAL
                    )
                }
            }
        }

    /**
     * Метод для перекодировки значений кукисов
     * */
    private fun Cookie.decodeCookieValue(): String {
        // Stays empty if the charset is rejected; otherwise "a%20b" decodes to "a b" and "+"
        // becomes a space.
        var decodedValue = EMPTY_STRING
        try {
            decodedValue = URLDecoder.decode(this.value, UTF)
        } catch (e: UnsupportedEncodingException) {
        }
        return decodedValue
    }

    private fun getWebViewUrl() = apiServerProvider.defaultUrl

    /**
     * Built at time t, the cookie lasts until t + 157,680,000,000 ms; the value is stored as
     * given, without encoding.
     */
    override fun buildRegionCookie(value: String): Cookie {
        return Cookie.Builder()
            .domain((getWebViewUrl().toHttpUrlOrNull()?.host ?: EMPTY_STRING))
            .name(REGION_ID)
            .expiresAt(System.currentTimeMillis() + END_DATE)
            .httpOnly()
            .value(value)
            .build()
    }

    override fun clear() {
        cookieJar.clear()
    }

    override fun clearCookieSessionId() {
        // Set to NOT_EXIST at once, before the snapshot changes; the next snapshot update
        // recomputes it from the cookies.
        getCookieSessionIdState().value = CookieSessionIdState.NOT_EXIST
        val cookiesToDelete = getCookieSessionId()

        // Removes the cookie from storage directly, then writes the remaining stored cookies back
        // through the jar for the default URL host.
        cookiePersistor.removeAll(listOf(cookiesToDelete))
        val cookiesForSet = cookiePersistor.loadAll()
        rewriteCookies(cookiesForSet)
    }

    override fun clearCookies() {
        cookieJar.clear()
    }

    override fun clearSession() {
        cookieJar.clearSession()
    }

    /**
     * The first cookie with this name wins; a missing snapshot or cookie gives an empty string.
     */
    override fun getCookieCityId(): String {
        return cookies.value?.
                firstOrNull { cookie -> CITY_ID == cookie.name }?.
                decodeCookieValue() ?: EMPTY_STRING
    }

    override fun getCookieCityName(): String {
        return cookies.value?.
                firstOrNull { cookie -> CITY_NAME == cookie.name }?.
                decodeCookieValue() ?: EMPTY_STRING
    }

    /**
     * Unlike the city and region name getters, the region id is returned raw, without
     * URL-decoding.
     */
    override fun getCookieRegionId(): String {
        return cookies.value?.
                firstOrNull { cookie -> REGION_ID == cookie.name }?.
                value
            ?: EMPTY_STRING
    }

    override fun getCookieRegionName(): String {
        return cookies.value?.
                firstOrNull { cookie -> REGION_NAME == cookie.name }?.
                decodeCookieValue() ?: EMPTY_STRING
    }

    override fun getCookieSessionId(): Cookie? {
        return cookies.value?.firstOrNull { cookie -> cookie.name == COOKIE_SESSION_ID }
    }

    override fun getCookieSessionIdValue(): String {
        return getCookieSessionId()?.value ?: EMPTY_STRING
    }

    /**
     * Date.toString formats the expiry in the default time zone.
     */
    override fun getTimeExpireSessionId(): String {
        val cookie = cookies.value?.firstOrNull { cookie -> COOKIE_SESSION_ID == cookie.name }
        return if (cookie != null) Date(cookie.expiresAt).toString() else EMPTY_STRING
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookieJar.loadForRequest(url = url)
    }

    /**
     * Перепрочитать куки из персистанса
     * */
    override fun onUpdateCookies() {
        // postValue hands the list to the main thread, so a read right after this call may still
        // return the old snapshot.
        cookies.postValue(cookiePersistor.loadAll())
    }

    /**
     * Засэйвить новые куки на домен вьюшки
     * */
    override fun rewriteCookies(cookies: MutableList<Cookie>) {
        val url = getWebViewUrl().toHttpUrlOrNull() ?: return

        val webViewCookies = loadForRequest(url).toMutableList()
        // When the jar holds no cookies for this host, nothing is written; otherwise all jar
        // cookies are cleared and replaced by exactly the given list.
        if (webViewCookies.size > 0) {
            webViewCookies.clear()
            webViewCookies.addAll(cookies)
            clear()
            saveFromResponse(
                url,
                webViewCookies
            )
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookieJar.saveFromResponse(url, cookies)
    }

    override fun setRegionCookie(regionCookie: Cookie) {
        // toHttpUrl throws on an unparsable default URL, whereas rewriteCookies returns instead.
        val url = getWebViewUrl().toHttpUrl()
        val oldCookies = loadForRequest(url).toMutableList()

        // Every region_id cookie is swapped for the given one only when the host already has
        // cookies; the list is saved over existing jar entries without clearing them.
        if (oldCookies.isNotEmpty()) {
            val iterator = oldCookies.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().name == REGION_ID) {
                    iterator.remove()
                }
            }
            oldCookies.add(regionCookie)
            saveFromResponse(url, oldCookies)
        }
    }

    override fun getCookieSessionIdState(): MediatorLiveData<CookieSessionIdState> = cookieSessionIdState

    private companion object {
        const val CITY_ID = "city_id"
        const val REGION_ID = "region_id"
        const val CITY_NAME = "city_name"
        const val REGION_NAME = "region_name"
        const val COOKIE_SESSION_ID = "sessionid"

        const val END_DATE = 157_680_000_000L  //5 лет в мс

        const val EMPTY_STRING = ""

        const val UTF = "UTF-8"

        const val ONE_SECOND_IN_MILLIS: Int = 60000
    }
}
