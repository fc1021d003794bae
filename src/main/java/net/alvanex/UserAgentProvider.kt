/*
 * OkHttp interceptor that forwards each request unchanged, adding no headers.
 */
package net.alvanex

import okhttp3.Interceptor
import okhttp3.Response

internal class UserAgentProvider : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
