/*
 * Groups a card's holder name, last digits and payment network into one value.
 */
package app.wallet.tokenization

import com.vk.superapp.bridges.dto.tapandpay.VkTokenizationNetworkName

data class VkTokenizationCard(
    val cardHolderName: String,
    val lastDigits: String,
    val networkName: VkTokenizationNetworkName
)
