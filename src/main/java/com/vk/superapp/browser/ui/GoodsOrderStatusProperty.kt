/*
 * Reads the goods order status field from a status item.
 */
package com.vk.superapp.browser.ui

internal object GoodsOrderStatusProperty {

    fun get(item: GoodsOrderStatusItem) = item.goodsOrderStatus

}
