/*
 * Logs every line from OkHttp's logging interceptor as is, and at BODY level also pretty-prints
 * lines that parse as a JSON object or array with two-space indentation, so formatted bodies
 * appear twice in the log.
 */
package net.alvanex

import log.Logger2
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class JsonBodyLogger(
    private val level: HttpLoggingInterceptor.Level,
) : HttpLoggingInterceptor.Logger {

    private fun logLines(formattedJson: String) {
        formattedJson
            .lines()
            .dropLastWhile { it.isEmpty() } // убираем лишние пустые строки в конце
            .forEach(Logger2::i)
    }

    /**
     * Synchronized so the lines of one formatted body are not interleaved with lines from
     * concurrent calls.
     */
    @Synchronized
    override fun log(message: String) {
        Logger2.i(message)
        val body = level == HttpLoggingInterceptor.Level.BODY
        if (!body) {
            return
        }

        // Only the first character decides, so a body with leading whitespace is never formatted.
        if (message.startsWith("{")) {
            try {
                val formattedJson = JSONObject(message).toString(INDENT_SPACE)
                logLines(formattedJson)
            } catch (ex: JSONException) {
                // Parse failures go to the debug log; the raw line was already logged above.
                Logger2.d(ex)
            }
        } else if (message.startsWith("[")) {
            try {
                val formattedJson = JSONArray(message).toString(INDENT_SPACE)
                logLines(formattedJson)
            } catch (ex: JSONException) {
                Logger2.d(ex)
            }
        }
    }

    companion object {
        private const val INDENT_SPACE = 2
    }
}
