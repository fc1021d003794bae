/*
 * Supplies an interceptor that runs the request first, then tells the cookie facade to update, and
 * returns the response unchanged.
 */
package ru.meltenex.sunlight.network.interceptor

import okhttp3.Interceptor
import ru.meltenex.sunlight.network.cookie.CookieFacade

class CookieInterceptorFactory(
    private val cookieFacade: CookieFacade
) {

    fun create(): Interceptor {
        return Interceptor { chain ->
            val response = chain.proceed(chain.request())
            cookieFacade.onUpdateCookies()
            return@Interceptor response
        }
    }
}
