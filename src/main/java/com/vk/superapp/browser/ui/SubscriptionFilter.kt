/*
 * Predicate that accepts only subscription orders; null and other order kinds are rejected.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.internal.requests.app.PurchaseOrder

internal object SubscriptionFilter : Function1<PurchaseOrder?, Boolean> {
    override fun invoke(it: PurchaseOrder?): Boolean = it is PurchaseOrder.Subscription
}
