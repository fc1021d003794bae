/*
 * Declares in-app purchases: an availability check, a purchase that emits one PurchaseResultData
 * through an RxJava Single, and a list of order ids.
 */
package com.vk.superapp.bridges

import android.app.Activity
import com.vk.superapp.bridges.dto.MiniAppPaymentType
import io.reactivex.rxjava3.core.Single as ApiCall

interface SuperappPurchasesBridge {
    fun purchaseProduct(merchantProductId: String, paymentType: MiniAppPaymentType, activity: Activity): ApiCall<PurchaseResultData>

    fun isPurchaseAvailable(): Boolean

    /**
     * Returns an empty list unless an implementer overrides it.
     */
    fun getOrderIds(): List<Long> {
        return emptyList()
    }

    enum class PurchaseResult {
        SUCCESS,
        ERROR,
        CANCEL,
        UNAVAILABLE,
        CONNECTION_LOST,
    }

    /**
     * orderId defaults to null, so a result can be built from its status alone.
     */
    data class PurchaseResultData(val result: PurchaseResult, val orderId: Long? = null)
}
