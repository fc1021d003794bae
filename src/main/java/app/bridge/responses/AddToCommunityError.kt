/*
 * Error payload for a failed add-to-community bridge call. Gson writes it as a type string and a
 * data field holding the client error.
 */
package app.bridge.responses

import com.google.gson.annotations.SerializedName
import com.vk.superapp.base.js.bridge.Responses
import com.vk.superapp.base.js.bridge.a_2

data class AddToCommunityError(
    @SerializedName("type")
    val type: String? = "VKWebAppAddToCommunityFailed",
    @SerializedName("data")
    val clientError: Responses.ClientError? = null
) : a_2 {

    override fun toString() = "Error(type=$type, clientError=$clientError)"

}
