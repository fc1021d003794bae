/*
 * Supplies an interceptor that adds a User-Agent header of the form apiKey, deviceId, read from
 * Settings2 on every request.
 */
package ru.meltenex.sunlight.network.interceptor

import appinfo.Settings2
import okhttp3.Interceptor

class UserAgentInterceptorFactory(
    private val appInfoProvider: Settings2
) {

    fun create(): Interceptor {
        return Interceptor { chain ->
            val value = "${appInfoProvider.apiKey}, ${appInfoProvider.deviceId}"
            // addHeader appends, so a User-Agent already on the request stays alongside this one.
            val updatedRequest = chain.request().newBuilder()
                .addHeader(USER_AGENT_HEADER, value)
                .build()
            return@Interceptor chain.proceed(updatedRequest)
        }
    }
}
