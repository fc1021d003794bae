/*
 * Declares an "auth.validateEmail" request for a sid and returns the sid string found in the
 * reply's response object; a missing key throws JSONException.
 */
package api.auth

import com.vk.superapp.api.internal.b_2
import org.json.JSONObject

internal class ValidateEmailRequest(
    sid: String,
    forceRemoveAccessToken: Boolean
) : b_2<String>("auth.validateEmail") {
    init {
        h("sid", sid)
        y(forceRemoveAccessToken)
        v()
    }

    override fun a(responseJson: JSONObject): String = responseJson.getJSONObject("response").getString("sid")
}
