/*
 * Loads a purchase item for the app and product, with the catalog id passed through even when
 * null, and wraps each emitted result in a SubscriptionOrder.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappBridgeHelper
import io.reactivex.rxjava3.core.Observable

internal class SubscriptionOrderLoader(
    private val app: WebApiApplication,
    private val productId: String
) : (Int?) -> Observable<SubscriptionOrder> {

    override fun invoke(catalogId: Int?) = SuperappBridgeHelper.superappApi.appsApi.getPurchaseItem(
        app.appId,
        productId,
        catalogId
    ).map(::SubscriptionOrder)

}
