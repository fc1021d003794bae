/*
 * The interceptor that create returns builds the command with toCurl, logs it at debug level under
 * TAG and then proceeds with the same request, so logging never changes what is sent.
 */
package ru.meltenex.sunlight.network.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Request
import okio.Buffer

/** Logs each request as a curl command line, so that a call can be repeated from a shell. */
class CurlLoggingInterceptorFactory {

    fun create(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        Log.d(TAG, toCurl(request))
        chain.proceed(request)
    }

    internal fun toCurl(request: Request): String {
        val curl = StringBuilder("curl -X ").append(request.method)
        for ((name, value) in request.headers) {
            curl.append(" -H '").append(name).append(": ").append(value).append('\'')
        }
        // A request without a body, such as a GET, gets no --data part; a body is read out as
        // UTF-8 text.
        request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            curl.append(" --data '").append(buffer.readUtf8()).append('\'')
        }
        // The URL goes last, quoted, after the method, the headers and the body.
        return curl.append(" '").append(request.url).append('\'').toString()
    }

    private companion object {
        const val TAG = "CurlLogging"
    }
}
