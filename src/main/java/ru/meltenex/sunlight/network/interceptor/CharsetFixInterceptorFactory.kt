/*
 * Supplies an interceptor that rewrites each request URL by plain text replacement before sending
 * it.
 */
package ru.meltenex.sunlight.network.interceptor

import okhttp3.Interceptor

class CharsetFixInterceptorFactory {

    fun create(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            // Restores '&' and '=' that were percent-encoded in the URL
            val fixedUrl = request.url.toString()
                .replace("%26", "&")
                .replace("%3D", "=")

            // Only the uppercase forms are matched, so a%3Db becomes a=b while a%3db is left as it
            // is.
            val updatedRequest = request.newBuilder()
                .url(fixedUrl)
                .build()
            return@Interceptor chain.proceed(updatedRequest)
        }
    }
}
