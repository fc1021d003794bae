/*
 * Sends a POST through GsonRequest whose body is the payload serialized to JSON by the inherited
 * gson and encoded as UTF-8 bytes.
 */
package app.feedback.ui

import com.android.volley.Request
import com.android.volley.Response

open class JsonBodyRequest<T>(
    url: RequestUrl,
    private val payload: Any?,
    typeOfT: Class<*>,
    listener: Response.Listener<T>?,
    errorListener: Response.ErrorListener
) : GsonRequest<T>(
    Request.Method.POST,
    url.getUrl(),
    typeOfT,
    listener,
    errorListener,
) {

    override fun getBody(): ByteArray {
        return gson.toJson(payload).orEmpty().toByteArray()
    }

}
