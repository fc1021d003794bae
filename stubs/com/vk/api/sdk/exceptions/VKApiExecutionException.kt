// Stand-in for the VK API SDK's error of a VK API method (com.vk.api.sdk.exceptions.VKApiExecutionException),
// which no registry serves: the subcode of the error, -1 when it carries none.
package com.vk.api.sdk.exceptions

open class VKApiExecutionException(message: String?, val subcode: Int = -1) : Exception(message)
