/*
 * Request whose method name is fixed when it is built and whose JSON response is turned into T by
 * the given parser.
 */
package api.web

import com.vk.superapp.api.internal.d_2
import org.json.JSONObject

internal class JsonWebApiRequest<out T : Any>(
    private val method: String,
    private val parser: Analytics<T>,
    body: String?,
) : d_2<T>(body) {
    override fun B(): String = method

    override fun a(responseJson: JSONObject): T = parser.parse(responseJson)
}
