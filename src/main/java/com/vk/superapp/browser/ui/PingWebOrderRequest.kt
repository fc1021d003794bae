/*
 * Builds a function that, given an optional ts value, calls pingWebOrder on the superapp API with
 * the application id and order id. It then wraps each emitted result in VideoUtils.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.js.features.PaymentsFeature
import io.reactivex.rxjava3.core.Observable

private class PingWebOrderRequest(
    private val application: WebApiApplication,
    private val orderInfo: PaymentsFeature.OrderInfo
) : (Int?) -> Observable<VideoUtils> {
    /**
     * ts is passed on as given, so a null value reaches pingWebOrder unchanged.
     */
    override fun invoke(ts: Int?) = SuperappBridgeHelper.superappApi.app
        .pingWebOrder(application.id, orderInfo.orderId, ts)
        .map(::VideoUtils)
}
