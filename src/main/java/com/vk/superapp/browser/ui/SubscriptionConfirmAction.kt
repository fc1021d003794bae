/*
 * Each call opens subscription management for the view's owner. It then records on the view that a
 * subscription is pending for this app and method type. Last, it sends a user-denied error for the
 * subscription box call.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.AppSummary
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

internal class SubscriptionConfirmAction(
    private val view: VkBrowserView,
    private val app: AppSummary,
    private val type: JsApiMethodType,
) : () -> Unit {
    override fun invoke() {
        SuperappBridgeHelper.superappUiRouter.openSubscriptionManagement(view.getOwner())
        view.setSubscriptionPending(true)
        view.setSubscriptionApp(app)
        view.setPendingMethod(type)

        view.browserBridge.sendError(JsApiMethodType.SHOW_SUBSCRIPTION_BOX, VkAppsErrors.Client.USER_DENIED)
    }
}
