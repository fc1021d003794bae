/*
 * The contract for body converters: each says which content types it accepts and parses a stream
 * into a JSONObject.
 */
package api.json2

import java.io.InputStream

import org.json.JSONException
import org.json.JSONObject

internal interface ResponseConverter {
    @Throws(JSONException::class)
    fun parse(responseBodyStream: InputStream): JSONObject
    fun supportsContentType(contentType: String): Boolean
}
