/*
 * Payments stub: isAvailable logs and emits false at once, and initialize only logs, ignoring
 * context and isProduction.
 */
package com.vk.superapp.bridges

import android.content.Context
import com.vk.superapp.core.utils.WebLogger
import io.reactivex.rxjava3.core.Single as SingleResult

open class DefaultSuperappPaymentsBridge : SuperappGooglePayTransactionsBridge {
    override fun isAvailable(): SingleResult<Boolean> {
        WebLogger.log("DefaultSuperappVkPayBridge.isReadyToPayViaGoogle was called.")
        // Single.just succeeds immediately, so callers see "unavailable" rather than an error.
        return SingleResult.just(false)
    }
    override fun initialize(context: Context, isProduction: Boolean) {
        WebLogger.log("DefaultSuperappVkPayBridge.initPaymentsClient was called.")
    }
}
