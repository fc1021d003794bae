/*
 * Declares a cookie jar that also reads the session, city and region cookies as strings, reports
 * the session's state as LiveData, and lets callers clear, rewrite, reload or add a region cookie
 * to the stored set.
 */
package ru.meltenex.sunlight.network.cookie

import androidx.lifecycle.LiveData
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import okhttp3.Cookie

interface CookieFacade : ClearableCookieJar {

    /*
    * Получение id сессии
    * */
    fun getCookieSessionId(): Cookie?
    fun getCookieSessionIdValue(): String
    fun getCookieSessionIdState(): LiveData<CookieSessionIdState>
    fun getTimeExpireSessionId(): String
    fun clearCookieSessionId()

    /*
    * Получение кук города и региона
    * */

    fun getCookieCityId(): String
    fun getCookieCityName(): String
    fun getCookieRegionId(): String
    fun getCookieRegionName(): String

    fun clearCookies()
    fun rewriteCookies(cookies: MutableList<Cookie>)
    fun setRegionCookie(regionCookie: Cookie)
    fun onUpdateCookies()

    fun buildRegionCookie(value: String): Cookie
}
