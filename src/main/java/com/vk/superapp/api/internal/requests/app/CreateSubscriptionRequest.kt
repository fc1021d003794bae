package com.vk.superapp.api.internal.requests.app

import com.vk.superapp.api.internal.ApiExecutor
import org.json.JSONObject

/**
 * Request for orders.createSubscription method
 * @param itemId: Subscription item identifier
 * @param orderId: Order identifier
 * @param appId: Application ID
 */
internal class CreateSubscriptionRequest(
    appId: Long,
    itemId: String,
    orderId: Int?
) : ApiExecutor<PurchaseOrder>(method ="orders.createSubscription"){

    init {
        // order_id is added only when given; null omits it.
        orderId?.let { addIntParam("order_id", it) }
        addStringParam("item_id", itemId)
        addLongParam("app_id", appId)
    }

    override fun parseResponse(responseJson: JSONObject): PurchaseOrder {
        val response = responseJson.getJSONObject("response")
        // Yields Waiting or Subscription by status; throws if "response" is missing.
        return PurchaseOrder.fromJson(response)
    }
}
