/*
 * Pairs a VkTokenizationCard with the opc bytes in one value.
 */
package app.wallet.tokenization

data class VkTokenizationData(
    val card: VkTokenizationCard,
    val opc: ByteArray
)
