/*
 * Callback that takes a subscription order and asks the view to show its subscription info for the
 * fixed method type and application.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.internal.requests.app.PurchaseOrder
import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class SubscriptionAppMapper(
    private val view: VkBrowserView,
    private val type: JsApiMethodType,
    private val app: WebApiApplication,
) : Function1<PurchaseOrder.Subscription, Unit> {
    override fun invoke(it: PurchaseOrder.Subscription) = view.showSubscription(type, app, it.subscriptionInfo)
}
