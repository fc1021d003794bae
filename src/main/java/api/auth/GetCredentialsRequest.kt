/*
 * Declares a request named "auth.getCredentialsForApp" for a Long app id that also passes every
 * key/value pair from RegistrationStatParamsFactory().d(), and parses response.tokens into service
 * credentials.
 */
package api.auth

import auth.models.ServiceCredentials
import com.vk.superapp.api.analytics.RegistrationStatParamsFactory
import com.vk.superapp.api.internal.d_2
import org.json.JSONObject

internal class GetCredentialsRequest(appId: Long) : d_2<List<ServiceCredentials>>("auth.getCredentialsForApp") {

    init {
        F("app_id", appId)
        RegistrationStatParamsFactory().d().forEach { (key, value) ->
            h(key, value)
        }
    }

    override fun a(responseJson: JSONObject): List<ServiceCredentials> {
        // A missing tokens array yields an empty list, and elements that are not JSON objects are
        // skipped, so [obj, 5, obj] gives two entries; a missing response still throws.
        return responseJson.getJSONObject("response")
            .optJSONArray("tokens")
            ?.let { array ->
                (0 until array.length()).mapNotNull { array.optJSONObject(it)?.let(ServiceCredentials.Companion::fromJson) }
            } ?: listOf()
    }
}
