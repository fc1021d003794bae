/*
 * Outcome of confirming a subscription order: an id, or none.
 */
package com.vk.superapp.api.internal.requests.app

sealed class OrderConfirmation {
    data class Success(val subscriptionId: Int) : OrderConfirmation()
    object NoSubscription : OrderConfirmation()
}
