// Stand-in (stubs/): the VK API SDK's base error of a VK API call (com.vk.api.sdk.exceptions.VKApiException), not served.
package com.vk.api.sdk.exceptions

open class VKApiException(detailMessage: String?) : Exception(detailMessage)
