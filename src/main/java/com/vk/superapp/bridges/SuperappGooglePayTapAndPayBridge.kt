/*
 * Declares the wallet tokenization bridge: it is initialized with a context, returns wallet and
 * device ids and the card-token check as RxJava Singles, and adds a card through an activity,
 * passing a request code.
 */
package com.vk.superapp.bridges

import android.app.Activity
import android.content.Context
import app.wallet.tokenization.VkTokenizationData as TokenizationData
import com.vk.superapp.bridges.dto.tapandpay.VkTokenizationNetworkName
import io.reactivex.rxjava3.core.Single as ApiCall

interface SuperappGooglePayTapAndPayBridge {

    fun initialize(context: Context)

    fun getWalletId(): ApiCall<String>

    fun getDeviceId(): ApiCall<String>

    fun checkCardTokens(
        tokens: Array<String>,
        networkName: VkTokenizationNetworkName
    ): ApiCall<Boolean>

    fun addCardToWallet(activity: Activity, tokenizationData: TokenizationData, requestCode: Int)
}
