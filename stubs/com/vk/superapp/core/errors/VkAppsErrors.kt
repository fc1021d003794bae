// Stand-in (stubs/): the VK mini-app SDK's error catalogue (com.vk.superapp.core.errors.VkAppsErrors), which no
// registry serves: the client errors that the JS bridge answers a page with, coded in VK Bridge's order.
package com.vk.superapp.core.errors

import org.json.JSONObject

object VkAppsErrors {
    enum class Client(val reason: String) {
        UNKNOWN_ERROR("Unknown error"), MISSING_PARAMS("Missing required params"), CONNECTION_LOST("Connection lost"),
        USER_DENIED("User denied"), INVALID_PARAMS("Invalid params"), UNSUPPORTED_PLATFORM("Unsupported platform"),
        ACCESS_DENIED("Access denied"), INACTIVE_SCREEN("Inactive screen"), CUSTOM_ERROR("Custom error");

        val code get() = ordinal + 1

        fun toJSON(): JSONObject = JSONObject().put("error_type", "client_error")
            .put("error_data", JSONObject().put("error_code", code).put("error_reason", reason))

        val description get() = reason
    }

    /** A failed call's error: the VK API's own (code and message) as api_error, any other Unknown error. */
    fun fromThrowable(error: Throwable): JSONObject = (error as? com.vk.api.sdk.exceptions.VKApiExecutionException)?.let {
        JSONObject().put("error_type", "api_error").put("error_data", JSONObject().put("error_code", it.code).put("error_msg", it.errorMsg))
    } ?: Client.UNKNOWN_ERROR.toJSON()

    /** An OAuth failure as VK Bridge's auth_error. */
    fun createError(description: String?, error: String?, reason: String?): JSONObject = JSONObject().put("error_type", "auth_error")
        .put("error_data", JSONObject().put("error", error).put("error_description", description).put("error_reason", reason))

    /** A failed call's error as fromThrowable gives it (the order box's failure). */
    fun createError(error: Throwable) = fromThrowable(error)

    /** Whether a VK API error means the connection was lost: the API SDK's I/O error (-1; inferred, no file shows it). */
    fun isConnectionLostCode(code: Int) = code == -1

    /** Whether a VK API error means the user refused: VK's access error (15; inferred, no file shows it). */
    fun isUserDeniedCode(code: Int) = code == 15
}
