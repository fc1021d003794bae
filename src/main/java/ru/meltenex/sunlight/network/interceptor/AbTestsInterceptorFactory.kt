/*
 * Supplies an OkHttp interceptor that adds an AB-TESTS header to each request, with the value
 * built by buildPayload every time the request passes through.
 */
package ru.meltenex.sunlight.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.abtest.domain.AbTestsJsonBuilder

class AbTestsInterceptorFactory(
    private val getMergedFeatureFlagsUseCase: AbTestsJsonBuilder
) {

    fun create(): Interceptor {
        return Interceptor { chain ->
            val updatedRequest: Request = try {
                chain.request().newBuilder()
                    .addHeader(AB_TESTS_HEADER, getMergedFeatureFlagsUseCase.buildPayload())
                    .build()
            } catch (e: IllegalArgumentException) {
                // If building the header throws IllegalArgumentException, the error is logged and
                // the original request goes on without the header; other exceptions still
                // propagate.
                Logger2.logException(TAG, e)
                chain.request()
            }
            chain.proceed(updatedRequest)
        }
    }

    companion object {
        private const val AB_TESTS_HEADER = "AB-TESTS"
        private const val TAG = "AbTestsInterceptorFactory"
    }
}
