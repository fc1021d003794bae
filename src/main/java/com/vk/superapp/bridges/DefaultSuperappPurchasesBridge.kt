package com.vk.superapp.bridges

import android.app.Activity
import com.vk.superapp.bridges.dto.MiniAppPaymentType
import com.vk.superapp.core.utils.WebLogger
import reactive.SingleResult

/**
 * Purchases are reported as unsupported, and any attempt yields ERROR.
 */
class DefaultSuperappPurchasesBridge : SuperappPurchasesBridge {
    override val isPurchaseSupported: Boolean
        get() = false

    /**
     * Returns an ERROR result instead of failing the SingleResult, so callers handle it on the
     * success path.
     */
    override fun makeInAppPurchase(
        merchantProductId: String,
        paymentType: MiniAppPaymentType,
        activity: Activity
    ): SingleResult<SuperappPurchasesBridge.Result> {
        WebLogger.log("DefaultSuperappPurchasesBridge.makeInAppPurchase was called.")
        return SingleResult.just(SuperappPurchasesBridge.Result(SuperappPurchasesBridge.PurchaseResult.ERROR))
    }
}
