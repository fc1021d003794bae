/*
 * Fetches a subscription by its id and app id through orders.getUserSubscription, and parses the
 * response field into AppSubscription.
 */
package com.vk.superapp.api.internal.requests.app

import com.vk.superapp.api.dto.app.AppSubscription
import com.vk.superapp.api.internal.ApiExecutor
import org.json.JSONObject

/**
 * Request for orders.getUserSubscription method
 * @param subscriptionId: Subscription identifier
 * @param appId: Application ID
 */
internal class GetUserSubscriptionRequest(
    appId: Long,
    subscriptionId: Int
) : ApiExecutor<AppSubscription>(method ="orders.getUserSubscription"){

    init {
        addIntParam("subscription_id", subscriptionId)
        addLongParam("app_id", appId)
    }

    override fun parseResponse(responseJson: JSONObject): AppSubscription {
        // getJSONObject throws when the response field is absent, so such a reply fails instead of
        // yielding a default subscription.
        val response = responseJson.getJSONObject("response")
        return AppSubscription.fromJson(response)
    }
}
