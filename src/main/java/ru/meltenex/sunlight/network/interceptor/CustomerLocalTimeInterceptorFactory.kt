/*
 * Supplies an interceptor that stamps requests with the client's local time from ClientIdProvider
 * in the Customer-Local-Time header.
 */
package ru.meltenex.sunlight.network.interceptor

import okhttp3.Interceptor
import ru.meltenex.sunlight.extensions.ClientIdProvider

class CustomerLocalTimeInterceptorFactory {

    fun create(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            // A value already set by the caller wins, because the header is added only when it is
            // absent, so it is never duplicated.
            if (request.headers[CUSTOMER_LOCAL_TIME_HEADER] == null) {
                val updatedRequest = request.newBuilder()
                    .addHeader(CUSTOMER_LOCAL_TIME_HEADER, ClientIdProvider.getLocalTime())
                    .build()
                return@Interceptor chain.proceed(updatedRequest)
            } else {
                return@Interceptor chain.proceed(request)
            }
        }
    }
}
