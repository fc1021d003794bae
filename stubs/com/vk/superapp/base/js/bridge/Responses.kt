// Stand-in (stubs/): the VK mini-app library's bridge responses (no file holds them): a response the bridge sends
// (JsBridgeResponse, shrunk a_2) and the client error it carries (its reason, description and request id, as Gson
// writes them for the page).
package com.vk.superapp.base.js.bridge

import app.superapp.bridge.ReasonUnknownError
import app.superapp.bridge.ReasonUnsupportedPlatform
import app.superapp.bridge.ReasonUserDenied
import bridge.ReasonAccessDenied
import bridge.ReasonActionCantUseInBackground
import bridge.ReasonConnectionLost
import bridge.ReasonInvalidParams
import com.google.gson.annotations.SerializedName

interface JsBridgeResponse

typealias a_2 = JsBridgeResponse

object Responses {
    class ClientError(
        @SerializedName("error_data") val errorData: ErrorData? = null,
        @SerializedName("request_id") val requestId: String? = null
    ) {
        @SerializedName("error_type") val errorType = "client_error"

        class ErrorData(
            @SerializedName("type") val type: Type,
            @SerializedName("error_description") val description: String? = null,
            @SerializedName("reason_access_denied") val reasonAccessDenied: ReasonAccessDenied? = null,
            @SerializedName("reason_action_cant_use_in_background") val reasonActionCantUseInBackground: ReasonActionCantUseInBackground? = null,
            @SerializedName("reason_connection_lost") val reasonConnectionLost: ReasonConnectionLost? = null,
            @SerializedName("reason_invalid_params") val reasonInvalidParams: ReasonInvalidParams? = null,
            @SerializedName("reason_unsupported_platform") val reasonUnsupportedPlatform: ReasonUnsupportedPlatform? = null,
            @SerializedName("reason_user_denied") val reasonUserDenied: ReasonUserDenied? = null,
            @SerializedName("reason_unknown_error") val reasonUnknownError: ReasonUnknownError? = null
        ) {
            enum class Type {
                REASON_ACCESS_DENIED, REASON_ACTION_CANT_USE_IN_BACKGROUND, REASON_CONNECTION_LOST, REASON_INVALID_PARAMS,
                REASON_UNSUPPORTED_PLATFORM, REASON_USER_DENIED, REASON_UNKNOWN_ERROR
            }
        }
    }
}
