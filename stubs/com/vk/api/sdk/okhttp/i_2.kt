// Stand-in for the VK API SDK's user agent interceptor (shrunk name com.vk.api.sdk.okhttp.i_2), which no
// registry serves: sets the User-Agent header of each request.
package com.vk.api.sdk.okhttp

import com.vk.api.sdk.utils.DefaultUserAgent
import okhttp3.Interceptor
import okhttp3.Response

class i_2(private val userAgent: DefaultUserAgent) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent.stringify()).build())
}
