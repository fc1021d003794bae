/*
 * Throttles selected requests through a Backoff before passing them on. A request waits on
 * backoff.await with the configured limit when r_2.a returns non-null for it or when its first
 * path segment is "method". All other requests pass straight through.
 */
package network.interceptor

import backoff.Backoff

import com.vk.core.extensions.r_2

import kotlin.time.Duration.Companion.seconds

import okhttp3.Interceptor
import okhttp3.Response

internal class RateLimitInterceptor(
    private val rateLimit: RateLimit,
    private val backoff: Backoff
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.request().let { request ->
            when {
                r_2.a(request) == null && request.url.pathSegments.getOrNull(0) != "method" -> chain.proceed(request)

                else -> {
                    backoff.await(rateLimit.allowedRequestsInWindow, rateLimit.requestsTimeWindow)
                    chain.proceed(request)
                }
            }
        }
    }

    internal class RateLimit(
        allowedRequestsInWindow: Int,
        requestsTimeWindow: Long
    ) {
        val allowedRequestsInWindow: Int
        val requestsTimeWindow: Long

        /**
         * Creates instance from [allowedRequestsInWindow] that should be made in [requestsTimeWindow] millis
         */
        init {
            // Integer division gives the average gap per request, and a gap below 150 ms is
            // replaced by 20 requests per 3000 ms. For example, 10 requests in 1000 ms gives 100,
            // so the defaults apply, while 5 in 1000 gives 200 and is kept. A zero
            // allowedRequestsInWindow makes this division throw ArithmeticException.
            if (requestsTimeWindow / allowedRequestsInWindow < 0.15.seconds.inWholeMilliseconds) {
                this.allowedRequestsInWindow = 20
                this.requestsTimeWindow = 3.seconds.inWholeMilliseconds
            } else {
                this.allowedRequestsInWindow = allowedRequestsInWindow
                this.requestsTimeWindow = requestsTimeWindow
            }
        }

        companion object
    }
}
