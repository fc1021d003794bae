/*
 * A function that, given an optional group value, requests the subscription order for the
 * application id and item id from appsApi. It wraps each result as a SubscriptionOrder.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappBridgeHelper
import io.reactivex.rxjava3.core.Observable
import com.vk.superapp.browser.ui.SubscriptionOrder as PushersWorker

internal class SubscriptionOrderRequest(
    private val application: WebApiApplication,
    private val itemId: Int,
) : (Int?) -> Observable<PushersWorker> {
    /**
     * PushersWorker is only an import alias for SubscriptionOrder, so ::PushersWorker refers to
     * that type's constructor.
     */
    override fun invoke(group: Int?) = SuperappBridgeHelper.superappApi.appsApi
        .getSubscriptionOrder(application.id, itemId, group)
        .map(::PushersWorker)
}
