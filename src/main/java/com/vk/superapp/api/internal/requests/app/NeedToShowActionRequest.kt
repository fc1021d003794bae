/*
 * Calls apps.needToShowAction with an app id and an optional url, and parses the response field
 * into AddActionSuggestion.
 */
package com.vk.superapp.api.internal.requests.app

import com.vk.superapp.api.internal.ApiExecutor
import org.json.JSONObject

/**
 * Request for apps.needToShowAction method
 *
 * @param appId: Application ID
 * @param url: Url
 */
internal class NeedToShowActionRequest(
    appId: Long,
    url: String?
) : ApiExecutor<AddActionSuggestion>(method = "apps.needToShowAction") {

    init {
        putLongParam("app_id", appId)
        // A null url leaves the parameter out entirely.
        if (url != null) {
            putStringParam("url", url)
        }
    }

    override fun parseResponse(responseJson: JSONObject): AddActionSuggestion {
        // A reply without a response object makes getJSONObject throw.
        val response = responseJson.getJSONObject("response")
        return AddActionSuggestion.fromJson(response)
    }
}
