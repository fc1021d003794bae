/*
 * Declares an "auth.validateLogin" request for a login, an optional sid and a source string, and
 * parses response into a VkAuthValidateLoginResponse.
 */
package api.auth

import com.vk.superapp.api.dto.auth.VkAuthValidateLoginResponse
import com.vk.superapp.api.internal.b_2
import org.json.JSONObject

internal class ValidateLoginRequest(
    login: String,
    sid: String?,
    source: String
) : b_2<VkAuthValidateLoginResponse>("auth.validateLogin") {
    init {
        h("login", login)
        // Unlike the trusted hash in ValidateAccountRequest, sid is passed even when null, with no
        // blank check here.
        h("sid", sid)
        h("source", source)
    }

    override fun a(responseJson: JSONObject): VkAuthValidateLoginResponse {
        return VkAuthValidateLoginResponse.fromJson(responseJson.getJSONObject("response"))
    }
}
