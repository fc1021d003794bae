package com.vk.superapp.api.internal.requests.app

import com.vk.superapp.api.internal.ApiExecutor
import org.json.JSONObject

/**
 * Request for orders.resumeSubscription method
 * @param subscriptionId: Subscription identifier
 * @param orderId: Order identifier
 * @param appId: Application ID
 */
internal class ResumeSubscriptionRequest(
    appId: Long,
    subscriptionId: Int,
    orderId: Int?
) : ApiExecutor<PurchaseOrder>(method ="orders.resumeSubscription"){
    init {
        // order_id is added only when given; null omits it.
        orderId?.let { addIntParam("order_id", it) }
        addIntParam("subscription_id", subscriptionId)
        addLongParam("app_id", appId)
    }

    override fun parseResponse(responseJson: JSONObject): PurchaseOrder {
        val response = responseJson.getJSONObject("response")
        // Status "waiting" yields Waiting with order_id, otherwise a Subscription.
        return PurchaseOrder.fromJson(response)
    }
}
