// Stand-in for the mini-app SDK's card network of a tap-and-pay tokenization, which no registry serves and the first commit lacks (only the network that its callers name).
package com.vk.superapp.bridges.dto.tapandpay

enum class VkTokenizationNetworkName {
    MASTERCARD,
}
