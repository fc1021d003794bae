package com.vk.superapp.api.internal.requests.app

/**
 * Success holds a positive subscription ID; anything else is NoSubscription.
 */
internal sealed class OrderConfirmation {
    internal data class Success(val subscriptionId: Int) : OrderConfirmation()
    internal object NoSubscription : OrderConfirmation()
}
