package com.vk.superapp.bridges

import android.content.Context
import com.vk.superapp.core.utils.WebLogger
import reactive.SingleResult

/**
 * Fallback payments bridge that reports Google payment as unavailable.
 */
open class DefaultSuperappPaymentsBridge : SuperappPaymentsBridge {
    override fun isReadyToPayViaGoogle(): SingleResult<Boolean> {
        WebLogger.log("DefaultSuperappVkPayBridge.isReadyToPayViaGoogle was called.")
        // Always false, so callers never offer this payment path.
        return SingleResult.just(false)
    }
    override fun initPaymentsClient(context: Context, isProduction: Boolean) {
        WebLogger.log("DefaultSuperappVkPayBridge.initPaymentsClient was called.")
    }
}
