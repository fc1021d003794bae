/*
 * Picks the first converter that accepts the response content type and parses the body with it.
 * With no content type, the raw body text is stored under "root_response".
 */
package api.json2

import app.util3.readText

import com.vk.api.sdk.exceptions.VKApiExecutionException

import java.io.InputStream

import org.json.JSONException
import org.json.JSONObject

internal class ResponseParser(private val responseTypeConverters: List<ResponseConverter>) {
    /**
     * Returns null only for a null stream; otherwise it returns an object or throws.
     */
    fun parseResponse(responseBodyStream: InputStream?, responseContentType: String?, path: String?): JSONObject? {
        return responseBodyStream
            ?.runCatching {
                // An unsupported content type also ends in the raw-text branch, because
                // firstOrNull yields null and the safe call skips parse.
                responseContentType
                    ?.let { responseContentType ->
                        responseTypeConverters.firstOrNull { it.supportsContentType(responseContentType) }?.parse(responseBodyStream)
                    }
                    ?: JSONObject().apply {
                        put("root_response", responseBodyStream.readText())
                    }
            }
            ?.recoverCatching { throwable ->
                when (throwable) {
                    is JSONException -> throw VKApiExecutionException(
                        -2,
                        path ?: "no_path",
                        true,
                        "[$path] ${throwable.localizedMessage}"
                    )

                    else -> throw throwable
                }
            }
            ?.getOrThrow()
    }

    companion object
}
