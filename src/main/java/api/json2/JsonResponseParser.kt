/*
 * Parses a response body as JSON and always returns an object. A top-level array, string or number
 * is stored under "root_response". It accepts application/json and text/javascript, ignoring case.
 */
package api.json2

import app.util3.readText

import java.io.InputStream

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

internal class JsonResponseParser : ResponseConverter {
    @Throws(JSONException::class)
    override fun parse(responseBodyStream: InputStream): JSONObject {
        // The whole stream is read as text first, and nextValue takes only the first JSON value; a
        // malformed body throws JSONException.
        return JSONTokener(responseBodyStream.readText()).nextValue()
            .let { value ->
                // Non-object roots (arrays, strings, numbers) are wrapped into an object
                value as? JSONObject ?: JSONObject().apply {
                    put("root_response", value)
                }
            }
    }

    override fun supportsContentType(contentType: String): Boolean {
        return contentType.equals("application/json", true) || contentType.equals("text/javascript", true)
    }
}
