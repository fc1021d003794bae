/*
 * Declares an "auth.validateEmailConfirm" request for a sid and code, and builds its result from
 * response together with that same sid.
 */
package api.auth

import com.vk.superapp.api.dto.auth.a_2
import com.vk.superapp.api.internal.b_2
import org.json.JSONObject

internal class ValidateEmailConfirmRequest(
    private val sid: String,
    code: String,
    forceRemoveAccessToken: Boolean
) : b_2<a_2>("auth.validateEmailConfirm") {
    init {
        h("sid", sid)
        h("code", code)
        y(forceRemoveAccessToken)
        v()
    }

    override fun a(responseJson: JSONObject): a_2 {
        return a_2.k.a(responseJson.getJSONObject("response"), sid)
    }
}
