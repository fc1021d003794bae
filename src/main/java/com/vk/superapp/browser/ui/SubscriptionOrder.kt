package com.vk.superapp.browser.ui

import com.vk.superapp.api.internal.requests.app.PurchaseOrder

/**
 * One answer of the subscription order: an unpaid order is asked again under its id, any other answer is final.
 */
class SubscriptionOrder(val order: PurchaseOrder) : RetryableItem {
    override val errorCode get() = order.id
    override val isFatal get() = order !is PurchaseOrder.Waiting
}
