/*
 * Sends apps.getSecretHash for an app and an optional request id, and hands the whole reply to
 * AppRequestStatus for parsing.
 */
package com.vk.superapp.api.internal.requests.app

import com.vk.superapp.api.dto.app.AppRequestStatus
import com.vk.superapp.api.internal.ApiExecutor
import org.json.JSONObject

/**
 * Request for apps.getSecretHash method
 * @param appId: Application ID
 * @param requestId: Request ID
 */
internal class AppSecretHashRequest(
    appId: Long,
    requestId: String?
) : ApiExecutor<AppRequestStatus>(method = "apps.getSecretHash") {

    init {
        addLongParam("app_id", appId)
        // With a null id the request_id parameter is left out entirely.
        if (requestId != null) {
            addStringParam("request_id", requestId)
        }
    }

    override fun parseResponse(responseJson: JSONObject): AppRequestStatus {
        // The top-level object is passed, not its response field.
        return AppRequestStatus.fromJson(responseJson)
    }
}
