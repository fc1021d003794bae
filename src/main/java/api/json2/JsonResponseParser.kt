package api.json2

import streams.StreamUtils

import java.io.InputStream

import kotlin.text.g_2

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

internal class JsonResponseParser : ResponseConverter {
    @Throws(JSONException::class)
    override fun parse(responseBodyStream: InputStream): JSONObject {
        return JSONTokener(StreamUtils.readText(responseBodyStream)).nextValue()
            .let { value ->
                // Non-object roots (arrays, strings, numbers) are wrapped into an object
                value as? JSONObject ?: JSONObject().apply {
                    // Non-object roots sit under "root_response", so callers always receive a
                    // JSONObject.
                    put("root_response", value)
                }
            }
    }

    override fun supportsContentType(contentType: String): Boolean {
        // Case-insensitive match on the whole header, so a value carrying a charset parameter may
        // not match.
        return g_2.Q(contentType, "application/json", true) || g_2.Q(contentType, "text/javascript", true)
    }
}
