/*
 * Success payload for the add-to-community bridge call. Gson writes it as a type string and a data
 * object carrying the group id and an optional request id.
 */
package app.bridge.responses

import app.bridge.BridgeResponse
import com.google.gson.annotations.SerializedName

data class AddToCommunityResponse(
    @SerializedName("type")
    val type: String = "VKWebAppAddToCommunityResult",
    @SerializedName("data")
    val data: AddToCommunityData
) : BridgeResponse {

    /**
     * Builds a new response with the id inside the nested data, since request_id is serialized
     * under data; this instance stays unchanged.
     */
    override fun withRequestId(requestId: String): BridgeResponse {
        return copy(data = data.copy(requestId = requestId))
    }

    data class AddToCommunityData(
        @SerializedName("group_id")
        val groupId: Long,
        @SerializedName("request_id")
        val requestId: String? = null
    ) {
        override fun toString(): String = "Data(groupId=$groupId, requestId=$requestId)"
    }

    override fun toString(): String = "Response(type=$type, data=$data)"

}
