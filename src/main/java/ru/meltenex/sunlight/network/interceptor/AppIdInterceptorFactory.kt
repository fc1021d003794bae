/*
 * Supplies an interceptor that appends an App-ID header to every outgoing request, reading the
 * value from the device info provider each time it runs.
 */
package ru.meltenex.sunlight.network.interceptor

import device.info.DeviceInfoProvider
import okhttp3.Interceptor

class AppIdInterceptorFactory(
    private val deviceInfoProvider: DeviceInfoProvider
) {

    fun create(): Interceptor {
        return Interceptor { chain ->
            val updatedRequest = chain.request().newBuilder()
                .addHeader(APP_ID_HEADER, deviceInfoProvider.getAppId())
                .build()
            return@Interceptor chain.proceed(updatedRequest)
        }
    }
}
