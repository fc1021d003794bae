// Stand-in (stubs/): the VK Bridge error reasons that the first commit's app.superapp.bridge lacks (BridgeErrors names
// them): each a client error's code and text, as VkAppsErrors.Client numbers them.
package bridge

import com.google.gson.annotations.SerializedName
import com.vk.superapp.core.errors.VkAppsErrors.Client

interface ErrorReason

data class ReasonAccessDenied(
    @SerializedName("error_code") val errorCode: Int = Client.ACCESS_DENIED.code,
    @SerializedName("error_reason") val errorReason: String = Client.ACCESS_DENIED.reason
)

/** The core's refusal of a call in the background (Inactive screen). */
data class ReasonActionCantUseInBackground(
    @SerializedName("error_code") val errorCode: Int = Client.INACTIVE_SCREEN.code,
    @SerializedName("error_reason") val errorReason: String = Client.INACTIVE_SCREEN.reason
)

data class ReasonConnectionLost(
    @SerializedName("error_code") val errorCode: Int = Client.CONNECTION_LOST.code,
    @SerializedName("error_reason") val errorReason: String = Client.CONNECTION_LOST.reason
)

data class ReasonInvalidParams(
    @SerializedName("error_code") val errorCode: Int = Client.INVALID_PARAMS.code,
    @SerializedName("error_reason") val errorReason: String = Client.INVALID_PARAMS.reason
)
