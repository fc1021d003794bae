package com.vk.superapp.api.dto.app

import org.json.JSONObject

/**
 * A mini-app's subscription or item as an order answer describes it (PurchaseOrder.Subscription).
 */
class AppSummary(json: JSONObject) {
    private val id: Int = json.optInt("id")

    fun getId(): Int = id
}
