/*
 * Error payload for a failed allow-messages-from-group bridge call. Gson serializes it as a type
 * string and a data field with the client error.
 */
package app.bridge.responses

import com.google.gson.annotations.SerializedName
import com.vk.superapp.base.js.bridge.Responses
import com.vk.superapp.base.js.bridge.a_2

data class AllowMessagesFromGroupError(
    @SerializedName("type")
    val type: String? = "VKWebAppAllowMessagesFromGroupFailed",
    @SerializedName("data")
    val clientError: Responses.ClientError? = null
) : a_2 {

    override fun toString() = "Error(type=$type, clientError=$clientError)"

}
