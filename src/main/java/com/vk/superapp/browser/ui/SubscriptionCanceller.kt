/*
 * Cancels a subscription through the apps API with the app's id and the stored appId, and ignores
 * the Unit argument.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappBridgeHelper

internal class SubscriptionCanceller(private val app: WebApiApplication, private val appId: Int) {

    operator fun invoke(unit: Unit) = SuperappBridgeHelper.superappApi.appsApi.cancelSubscription(
        app.id,
        appId
    )

}
