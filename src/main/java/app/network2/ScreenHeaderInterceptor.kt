/*
 * This OkHttp interceptor adds an X-Screen header naming the current screen to every request that
 * passes through it.
 */
package app.network2

import okhttp3.Interceptor
import okhttp3.Response

class ScreenHeaderInterceptor(
    private val currentScreenProvider: () -> String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The provider is called again for each request. A blank result such as "" or "  " becomes
        // null and then "unknown".
        val screenName = currentScreenProvider().ifBlank { null } ?: "unknown"
        // header() replaces any X-Screen value already on the request instead of adding a second
        // one.
        return chain.proceed(
            request.newBuilder()
                .header(
                    HEADER_X_SCREEN,
                    screenName,
                )
                .build()
        )
    }

    private companion object {
        const val HEADER_X_SCREEN = "X-Screen"
    }
}
