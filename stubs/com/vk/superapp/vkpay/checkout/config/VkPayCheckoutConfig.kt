// Stand-in (stubs/): VK Pay's checkout SDK's configuration (billing, not served; see VkPayCheckout): the checkout's
// merchant and options, and the page's checkout parameters (VK Bridge's VKWebAppVKPayCheckout), read from its JSON.
package com.vk.superapp.vkpay.checkout.config

import com.vk.superapp.vkpay.checkout.api.dto.model.VkExtraPaymentOptions
import com.vk.superapp.vkpay.checkout.api.dto.model.VkMerchantInfo
import com.vk.superapp.vkpay.checkout.api.dto.model.VkOrderDescription
import org.json.JSONObject

/**
 * The builder starts from PRODUCTION, parent app 0, NoDescription and both flags off, and build
 * copies these into the config. VkPayCheckoutParams throws JSONException for a missing required
 * key. An absent subtitle, description or extra gives an empty string, not null, and an absent
 * environment gives "release".
 */
class VkPayCheckoutConfig(
    val merchantInfo: VkMerchantInfo, val parentAppId: Int, val extraOptions: VkExtraPaymentOptions,
    val environment: Environment, val hideGooglePay: Boolean, val forceNativePay: Boolean,
) {
    enum class Environment { STAGING, PRODUCTION }
}

class VkPayCheckoutConfigBuilder(private val merchantInfo: VkMerchantInfo) {
    private var parentAppId = 0
    private var extraOptions = VkExtraPaymentOptions(false, VkOrderDescription.NoDescription, null, null)
    private var environment = VkPayCheckoutConfig.Environment.PRODUCTION
    private var hideGooglePay = false
    private var forceNativePay = false

    fun setParentAppId(appId: Int) = apply { parentAppId = appId }

    fun setExtraOptions(options: VkExtraPaymentOptions) = apply { extraOptions = options }

    fun setEnvironment(environment: VkPayCheckoutConfig.Environment) = apply { this.environment = environment }

    fun hideGooglePay(hide: Boolean) = apply { hideGooglePay = hide }

    fun forceNativePay(force: Boolean) = apply { forceNativePay = force }

    fun build() = VkPayCheckoutConfig(merchantInfo, parentAppId, extraOptions, environment, hideGooglePay, forceNativePay)
}

class VkPayCheckoutParams(json: JSONObject) {
    val merchantId = json.getInt("merchant_id")
    val merchantSignature: String = json.getString("merchant_signature")
    val merchantUserId = json.optInt("merchant_user_id")
    val orderId: String = json.getString("order_id")
    val amount = json.getInt("amount")
    val currency: String = json.getString("currency")
    val environmentName: String = json.optString("environment", "release")
    val needHold = json.optBoolean("need_hold")
    val title: String = json.optString("title")
    val subtitle: String? = json.optString("subtitle")
    val description: String? = json.optString("description")
    val extra: String? = json.optString("extra")
    val hideGooglePay = json.optBoolean("hide_google_pay")
    val forceNativePay = json.optBoolean("force_native_pay")
}
