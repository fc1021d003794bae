/*
 * Requests the status of one goods order and maps the reply with GoodsOrderStatusMapper.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.bridges.SuperappBridgeHelper

internal class GoodsOrderStatusLoader(private val orderId: Int) {

    /**
     * The check count is ignored, and each call starts a new load.
     */
    operator fun invoke(checksPerformed: Int) = load()

    fun load() = SuperappBridgeHelper.getSuperappApi().getGoodsOrdersApi()
        .getOrderStatus(orderId)
        .map(GoodsOrderStatusMapper(orderId))
}
