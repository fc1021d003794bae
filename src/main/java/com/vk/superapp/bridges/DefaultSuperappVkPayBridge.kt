/*
 * Wallet stub: every method logs its call and does nothing else, and the Single-returning methods
 * succeed immediately with an empty string or false.
 */
package com.vk.superapp.bridges

import android.app.Activity
import android.content.Context
import com.vk.superapp.bridges.dto.tapandpay.VkTokenizationNetworkName
import com.vk.superapp.core.utils.WebLogger
import io.reactivex.rxjava3.core.Single as SingleResult
import app.wallet.tokenization.VkTokenizationData as TokenizationData

open class DefaultSuperappVkPayBridge : SuperappGooglePayTapAndPayBridge {

    override fun getDeviceId(): SingleResult<String> {
        WebLogger.log("DefaultSuperappVkPayBridge.getStableHardwareId was called.")
        return SingleResult.just("")
    }

    override fun addCardToWallet(
        activity: Activity,
        tokenizationData: TokenizationData,
        requestCode: Int
    ) {
        // No activity is started, so nothing comes back for requestCode, and tokenizationData is
        // ignored.
        WebLogger.log("DefaultSuperappVkPayBridge.addCard was called.")
    }

    override fun checkCardTokens(
        tokens: Array<String>,
        networkName: VkTokenizationNetworkName
    ): SingleResult<Boolean> {
        WebLogger.log("DefaultSuperappVkPayBridge.canAddCard was called.")
        // Emits false for any tokens and network, including an empty array.
        return SingleResult.just(false)
    }

    override fun getWalletId(): SingleResult<String> {
        WebLogger.log("DefaultSuperappVkPayBridge.getWalletId was called.")
        return SingleResult.just("")
    }
    override fun initialize(context: Context) {
        WebLogger.log("DefaultSuperappVkPayBridge.initVkPayClient was called.")
    }
}
