// Stand-in (stubs/): VK Pay's checkout SDK's order models (billing, not served; see VkPayCheckout).
package com.vk.superapp.vkpay.checkout.api.dto.model

class VkTransactionInfo(val amount: Int, val orderId: String, val currency: Currency) {
    enum class Currency { RUB }
}

class VkMerchantInfo(val merchantId: Int, val merchantSignature: String, val merchantUserId: Int)

sealed class VkOrderDescription {
    object NoDescription : VkOrderDescription()

    class Description(val title: String, val subtitle: String?) : VkOrderDescription()
}

class VkExtraPaymentOptions(val needHold: Boolean, val orderDescription: VkOrderDescription, val extra: String?, val description: String?)
