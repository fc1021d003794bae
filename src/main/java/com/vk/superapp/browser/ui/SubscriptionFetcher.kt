/*
 * Confirms the order described by an app summary through the apps API, using this app's id.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.AppSummary
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappBridgeHelper

internal class SubscriptionFetcher(private val app: WebApiApplication) {

    operator fun invoke(appSummary: AppSummary) =
        SuperappBridgeHelper.getSuperappApi().getAppsApi().confirmOrder(
            uid = app.id,
            orderId = appSummary.orderId,
            itemId = appSummary.itemId.orEmpty()
        )

}
