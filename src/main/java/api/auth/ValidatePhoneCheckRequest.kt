/*
 * Declares an "auth.validatePhoneCheck" request carrying an auth flag, an optional app id and the
 * registration stat pairs, and parses response into a ValidatePhoneCheckResponse.
 */
package api.auth

import auth.models.ValidatePhoneCheckResponse
import com.vk.superapp.api.analytics.RegistrationStatParamsFactory
import com.vk.superapp.api.internal.d_2
import org.json.JSONObject

internal class ValidatePhoneCheckRequest(
    isAuth: Boolean,
    appId: Long?
) : d_2<ValidatePhoneCheckResponse>("auth.validatePhoneCheck") {

    init {
        i("is_auth", isAuth)
        // A null appId means no app_id entry at all, rather than an entry with a null value.
        appId?.let { f("app_id", it) }
        RegistrationStatParamsFactory().d().forEach { (key, value) ->
            H(key, value)
        }
        v()
        I(true)
    }

    override fun a(responseJson: JSONObject): ValidatePhoneCheckResponse {
        return ValidatePhoneCheckResponse.fromJson(responseJson.getJSONObject("response"))
    }
}
