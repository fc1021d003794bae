package com.vk.auth.validation

import com.vk.auth.VkValidatePhoneRouterInfo

/**
 * Callback about the result of the number verification
 */
fun interface PhoneValidationCallback {
    /**
     * Receives the router info produced when phone number verification finishes.
     */
    fun onResult(data: VkValidatePhoneRouterInfo)
}
