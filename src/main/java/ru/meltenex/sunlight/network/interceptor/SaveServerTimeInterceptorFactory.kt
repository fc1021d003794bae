/*
 * Supplies an interceptor that, after each response, parses the HTTP Date header and stores the
 * server time in milliseconds through setServerTime. One formatter is created lazily and shared by
 * all calls, so parsing is synchronized on it. A missing or blank header stores nothing, and parse
 * failures are only logged; the response is returned as received.
 */
package ru.meltenex.sunlight.network.interceptor

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.prefs.AppPreferences2

class SaveServerTimeInterceptorFactory(
    private val corePreferences: AppPreferences2
) {

    /**
     * The English locale and GMT zone match the fixed HTTP date format, independent of the
     * device's locale and zone.
     */
    private val simpleDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(
            "EEE, dd MMM yyyy HH:mm:ss z",
            Locale.ENGLISH
        ).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }


    fun create(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            val response: Response = chain.proceed(request)
            val dateHeader: String? = response.headers["Date"]
            if (!dateHeader.isNullOrBlank()) {
                try {
                    // SimpleDateFormat is not thread-safe and is shared between calls
                    val date = synchronized(simpleDateFormat) { simpleDateFormat.parse(dateHeader) }
                    if (date != null) {
                        corePreferences.setServerTime(date.getTime())
                    }
                } catch (e: ParseException) {
                    Logger2.logException("NetworkCoreModule", e)
                } catch (e: ArrayIndexOutOfBoundsException) {
                    Logger2.logException("NetworkCoreModule", Exception("Date = $dateHeader. " + e.message, e.cause))
                } catch (e: NumberFormatException) {
                    // For this failure the request URL and its Customer-Local-Time values are
                    // logged too; this local request string shadows the outer request.
                    val request = "{url: ${request.url}, Customer-Local-Time: ${request.headers(CUSTOMER_LOCAL_TIME_HEADER)}}"
                    Logger2.logMessage("NetworkCoreModule", "Date = $dateHeader. request = $request. ")
                    Logger2.logException("NetworkCoreModule", e)
                }
            }
            return@Interceptor response
        }
    }
}
