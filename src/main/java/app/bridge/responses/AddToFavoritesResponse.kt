/*
 * Success payload for the add-to-favorites bridge call. Gson serializes it as a type string and a
 * data object holding a boolean result and an optional request id.
 */
package app.bridge.responses

import app.bridge.BridgeResponse
import com.google.gson.annotations.SerializedName

data class AddToFavoritesResponse(
    @SerializedName("type")
    val type: String = "VKWebAppAddToFavoritesResult",
    @SerializedName("data")
    val data: AddToFavoritesData
) : BridgeResponse {

    /**
     * Copies both levels so the request id lands in the nested data object, where request_id is
     * serialized; the original is not modified.
     */
    override fun withRequestId(requestId: String): BridgeResponse {
        return copy(data = data.copy(requestId = requestId))
    }

    data class AddToFavoritesData(
        @SerializedName("result")
        val result: Boolean,
        @SerializedName("request_id")
        val requestId: String? = null
    ) {
        override fun toString(): String = "Data(result=$result, requestId=$requestId)"
    }

    override fun toString(): String = "Response(type=$type, data=$data)"

}
