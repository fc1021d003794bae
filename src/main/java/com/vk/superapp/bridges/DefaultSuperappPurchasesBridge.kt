/*
 * Purchases stub that reports purchases as unavailable and answers any purchase with an ERROR
 * result.
 */
package com.vk.superapp.bridges

import android.app.Activity
import com.vk.superapp.bridges.dto.MiniAppPaymentType
import com.vk.superapp.core.utils.WebLogger
import io.reactivex.rxjava3.core.Single as SingleResult

class DefaultSuperappPurchasesBridge : SuperappPurchasesBridge {
    override fun isPurchaseAvailable(): Boolean
        = false

    override fun purchaseProduct(
        merchantProductId: String,
        paymentType: MiniAppPaymentType,
        activity: Activity
    ): SingleResult<SuperappPurchasesBridge.PurchaseResultData> {
        WebLogger.log("DefaultSuperappPurchasesBridge.makeInAppPurchase was called.")
        // The failure arrives as a successful Single carrying ERROR, not through onError, so
        // callers must inspect the result. All arguments are ignored.
        return SingleResult.just(SuperappPurchasesBridge.PurchaseResultData(SuperappPurchasesBridge.PurchaseResult.ERROR))
    }
}
