package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappBridgeHelper
import io.reactivex.rxjava3.core.Observable

private class SubscriptionOrderRequest(
    private val application: WebApiApplication,
    private val itemId: Int,
) : (Int?) -> Observable<PushersWorker> {
    /**
     * group may be null and is forwarded as is. Responses are wrapped in PushersWorker.
     */
    override fun invoke(group: Int?) = SuperappBridgeHelper.superappApi.app
        .createSubscription(application.id, itemId, group)
        .map(::PushersWorker)
}
