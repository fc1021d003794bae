/*
 * Confirms a subscription order through orders.confirmSubscription and reduces the reply to an
 * OrderConfirmation.
 */
package com.vk.superapp.api.internal.requests.app

import com.vk.superapp.api.internal.ApiExecutor
import org.json.JSONObject

/**
 * Request for orders.confirmSubscription method
 * @param orderId: Order identifier
 * @param confirmHash: Confirmation hash
 * @param appId: Application ID
 */
internal class ConfirmSubscriptionRequest(
    appId: Long,
    orderId: Int,
    confirmHash: String
) : ApiExecutor<OrderConfirmation>(method ="orders.confirmSubscription") {

    init {
        addIntParam("order_id", orderId)
        addStringParam("confirm_hash", confirmHash)
        addLongParam("app_id", appId)
    }

    override fun parseResponse(responseJson: JSONObject): OrderConfirmation {
        // optInt reads the top-level object and yields 0 when the key is missing or not a number,
        // so such a reply maps to NoSubscription.
        val subscriptionId = responseJson.optInt("subscription_id")
        return when {
            // Only positive ids count as success: 42 gives Success(42), while 0 or -1 give
            // NoSubscription.
            subscriptionId > 0 -> OrderConfirmation.Success(subscriptionId)
            else -> OrderConfirmation.NoSubscription
        }
    }
}
