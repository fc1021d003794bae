/*
 * Volley request that parses a JSON response body into a given type with the SDK's Gson instance.
 * The constructor sets a retry policy from the configured socket timeout. parseNetworkResponse
 * decodes the body using the charset from the response headers, or UTF-8 when none is given.
 * deliverResponse then passes the result to the listener unless cancel has already cleared it. A
 * lock guards the listener between these calls.
 */
package app.feedback.ui

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import java.lang.reflect.Type
import java.nio.charset.Charset
import kotlin.text.Charsets
import xyz.ixrenia.screenshot.SdkComponentHolder

open class GsonRequest<T>(
    method: Int, url: String, typeOfT: Class<*>,
    listener: Response.Listener<T>?, errorListener: Response.ErrorListener
) : Request<T>(method, url, errorListener) {
    private var listener: Response.Listener<T>?
    var gson: Gson
    private val type: Type
    private val lock = Any()

    init {
        gson = SdkComponentHolder.getSdkComponent().gson()
        this.type = typeOfT
        this.listener = listener
        // The timeout is configured in seconds and converted to milliseconds, so 10 gives 10000
        // ms. There is one retry, and the 1.0 multiplier keeps the same timeout for that retry.
        setRetryPolicy(
            DefaultRetryPolicy(
                SdkComponentHolder.getSdkComponent().config().socketTimeout * 1000,
                1,
                1.0f
            )
        )
    }

    override fun cancel() {
        super.cancel()
        synchronized(lock) {
            listener = null
        }
    }

    override fun getHeaders(): MutableMap<String, String> {
        return hashMapOf("Content-Type" to "application/json;charset=utf-8")
    }

    /** Volley labels a body with this type, over the header above. */
    override fun getBodyContentType(): String = "application/json;charset=utf-8"


    override fun deliverResponse(response: T) {
        var listener: com.android.volley.Response.Listener<T>?
        synchronized(lock) {
            listener = this.listener
        }
        if (listener != null) {
            listener!!.onResponse(response)
        }
    }

    override fun parseNetworkResponse(response: NetworkResponse?): com.android.volley.Response<T> {
        var result: T? = null
        if (response != null) {
            try {
                val charset = Charset.forName(
                    HttpHeaderParser.parseCharset(
                        response.headers,
                        Charsets.UTF_8.name()
                    )
                )
                result = gson.fromJson<T>(
                    String(response.data, charset),
                    type
                )
            } catch (e: Exception) {
                return com.android.volley.Response.error(VolleyError(e))
            }
        }
        return com.android.volley.Response.success(
            result,
            HttpHeaderParser.parseCacheHeaders(response)
        )
    }

}
