/*
 * Declares a request named "auth.getAppScopes" whose reply parsing turns response.items into
 * consent terms, one per array element, in array order.
 */
package api.auth

import auth.models.ConsentTerm
import com.vk.superapp.api.internal.b_2
import org.json.JSONObject

internal class GetAppScopesRequest : b_2<List<ConsentTerm>>("auth.getAppScopes") {

    override fun a(responseJson: JSONObject): List<ConsentTerm> {
        return mutableListOf<ConsentTerm>().apply {
            // A missing response or items key makes org.json throw JSONException instead of giving
            // an empty list.
            val items = responseJson.getJSONObject("response")
                .getJSONArray("items")
            for (i in 0 until items.length()) {
                add(ConsentTerm.fromJson(items.getJSONObject(i)))
            }
        }
    }
}
