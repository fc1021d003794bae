/*
 * Declares a request named "auth.getSilentAuthProviders" whose reply is read as a top-level
 * response array of providers.
 */
package api.auth

import auth.models.SilentAuthProvider
import com.vk.superapp.api.internal.b_2
import org.json.JSONObject

internal class GetSilentAuthProvidersRequest : b_2<List<SilentAuthProvider>>("auth.getSilentAuthProviders") {

    override fun a(responseJson: JSONObject): List<SilentAuthProvider> {
        // Elements that are not JSON objects are dropped, so the list can be shorter than the
        // array; a missing response throws.
        return responseJson.getJSONArray("response")
            ?.let { array ->
                (0 until array.length()).mapNotNull { array.optJSONObject(it)?.let(SilentAuthProvider.Companion::fromJson) }
            } ?: listOf()
    }
}
