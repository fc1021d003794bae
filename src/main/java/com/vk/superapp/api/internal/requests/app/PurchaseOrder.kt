/*
 * Parses an order reply into either a waiting order or a subscription, each exposing an id taken
 * from the order id or from AppSummary.
 */
package com.vk.superapp.api.internal.requests.app

import com.vk.superapp.api.dto.app.AppSummary
import org.json.JSONObject

sealed class PurchaseOrder private constructor(val id: Int) {
    class Subscription(val subscriptionInfo: AppSummary) : PurchaseOrder(
        id = subscriptionInfo.getId()
    )
    class Waiting(orderId: Int) : PurchaseOrder(orderId)

    companion object {
        fun fromJson(json: JSONObject) : PurchaseOrder {
            return when {
                // Only the exact status "waiting" selects Waiting; any other status builds a
                // Subscription, and a missing status makes getString throw.
                json.getString("status") == "waiting" -> Waiting(json.getInt("order_id"))
                else -> Subscription(AppSummary(json))
            }
        }
    }
}
