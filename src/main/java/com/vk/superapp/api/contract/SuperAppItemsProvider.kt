package com.vk.superapp.api.contract

import api.web.toTypedRequest
import com.vk.superapp.api.internal.toApiCall
import items.AppItem
import items.AppItemInfo
import items.AppOrder
import reactive.ApiCall
import purchase.AppPurchaseApi

/**
 * Implementation of [AppPurchaseProvider]
 */
class SuperAppItemsProvider : AppPurchaseProvider {

    /**
     * Method used to get item info
     * @param[appId]    Application id
     * @param[itemId]   Application item id
     */
    override fun appItem(
        appId: Long,
        itemId: String
    ): ApiCall<AppItem> = AppPurchaseApi
        .get().appItem(appId.toInt(), itemId)
        .toTypedRequest()
        .toApiCall()

    /**
     * Method used to get order by id
     */
    override fun orderById(
        orderId: Int
    ): ApiCall<AppOrder> = AppPurchaseApi
        .get().orderById(orderId)
        .toTypedRequest()
        .toApiCall()

    /**
     * Method used to get purchase item data
     * @param[appId]    Application id
     * @param[itemId]   Specified item id
     */
    override fun appItemInfo(
        appId: Long,
        itemId: String
    ): ApiCall<AppItemInfo> = AppPurchaseApi
        .get()
        .appItemInfo(
            appId = appId.toInt(),
            itemId = itemId
        )
        .toTypedRequest()
        .toApiCall()
}
