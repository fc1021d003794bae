/*
 * Maps each order to a status item carrying the index fixed at construction.
 */
package com.vk.superapp.browser.ui

import goods.orders.dto.AppOrder

internal class GoodsOrderStatusMapper(
    private val index: Int,
) : Function1<AppOrder, GoodsOrderStatusItem> {
    override fun invoke(goodsOrderStatus: AppOrder): GoodsOrderStatusItem {
        return GoodsOrderStatusItem(goodsOrderStatus, index)
    }
}
