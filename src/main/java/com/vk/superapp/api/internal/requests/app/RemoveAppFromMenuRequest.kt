package com.vk.superapp.api.internal.requests.app

import com.vk.superapp.api.internal.SimpleApiRequest

/**
 * Request for apps.removeFromMenu method
 * @param appId: Application ID
 */
internal class RemoveAppFromMenuRequest(
    appId: Long
): SimpleApiRequest(method = "apps.removeFromMenu") {
    init {
        // Unlike apps.remove, this method takes the ID as "app_id".
        addLongParam("app_id", appId)
    }
}
