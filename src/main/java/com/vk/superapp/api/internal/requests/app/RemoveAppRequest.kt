package com.vk.superapp.api.internal.requests.app

import com.vk.superapp.api.internal.SimpleApiRequest

/**
 * Request for apps.remove method
 * @param id: Application ID
 */
internal class RemoveAppRequest(
    id: Long
): SimpleApiRequest(method = "apps.remove") {
    init {
        // This method takes the ID as "id", not "app_id".
        addLongParam("id", id)
    }
}
