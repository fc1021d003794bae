/*
 * Declares a request named "auth.getContinuationForService" that takes an app id and three
 * optional strings, hands them with fixed keys to inherited calls at construction, and parses
 * response into a ServiceContinuation.
 */
package api.auth

import auth.models.ServiceContinuation
import com.vk.superapp.api.internal.d_2
import org.json.JSONObject

internal class GetContinuationRequest(
    appId: Int,
    silentToken: String?,
    silentTokenUuid: String?,
    phoneValidationSid: String?
) : d_2<ServiceContinuation>("auth.getContinuationForService") {
    init {
        E("app_id", appId)
        H("silent_token", silentToken)
        H("silent_token_uuid", silentTokenUuid)
        H("phone_validation_sid", phoneValidationSid)
        v()
    }

    /**
     * Only the response object is read, and its absence throws JSONException.
     */
    override fun a(responseJson: JSONObject): ServiceContinuation {
        return ServiceContinuation.fromJson(responseJson.getJSONObject("response"))
    }
}
