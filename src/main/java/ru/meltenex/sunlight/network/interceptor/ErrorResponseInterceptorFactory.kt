/*
 * Supplies an interceptor that logs a response body as an exception when the HTTP code is above
 * 299 or the body parses to a BaseResponse with non-null errors. The body is buffered and read
 * from a copy, and the response itself is returned unchanged on every path.
 */
package ru.meltenex.sunlight.network.interceptor

import com.google.gson.Gson
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.nio.charset.UnsupportedCharsetException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.network.model.response.BaseResponse

class ErrorResponseInterceptorFactory {

    /**
     * Parse failures of any kind yield null, which the caller treats as having no errors.
     */
    private fun convertResponse(responseString: String): BaseResponse<*>? {
        var response: BaseResponse<*>?
        try {
            response = Gson().fromJson(
                responseString,
                BaseResponse::class.java
            )
        } catch (ignore: Exception) {
            response = null
        }

        return response
    }


    fun create(): Interceptor {
        return Interceptor { chain ->
            val response: Response = chain.proceed(chain.request())

            if (!response.promisesBody()) {
                return@Interceptor response
            }

            val responseBody = response.body!!
            // An unknown length (-1) still falls through to buffering; only a declared zero-length
            // body is skipped.
            if (responseBody.contentLength() == EMPTY_CONTENT_LENGTH) {
                return@Interceptor response
            }

            val source = responseBody.source()
            // Long.MAX_VALUE asks the source to buffer the whole body in memory.
            source.request(BYTE_COUNT)
            val contentType = responseBody.contentType()
            val charset: Charset

            try {
                charset = contentType?.charset(UTF8) ?: UTF8
            } catch (e: UnsupportedCharsetException) {
                return@Interceptor response
            }

            // Reads a copy of the buffered body so the response stays consumable
            val buffer = source.buffer.clone()

            val str = buffer.readString(charset)
            val baseResponse = convertResponse(str)
            // A 302 or 404 is logged whatever the body holds; a 200 is logged only when its errors
            // field is set.
            if (response.code > MAX_SUCCESS_REST_CODE || baseResponse?.errors != null) {

                Logger2.logException("NetworkCoreModule", Throwable(str))
            }

            return@Interceptor response
        }
    }

    companion object {

        private val UTF8: Charset = StandardCharsets.UTF_8
    }
}
