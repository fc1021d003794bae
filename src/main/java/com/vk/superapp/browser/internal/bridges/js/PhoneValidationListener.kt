/*
 * Reports the outcome of phone validation to the web app as a VALIDATE_PHONE event. Each callback
 * removes the listener from AuthLib before replying. Both callbacks send success events built by
 * validatePhoneJson, with true for a result and false for an error, and only a result can add the
 * phone.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.auth.main.AuthEventListener
import com.vk.auth.main.AuthLib
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.auth.validation.ValidationResult
import com.vk.core.extensions.isNotNullOrEmpty
import com.vk.superapp.browser.internal.bridges.JsApiMethodType

/**
 * A listener class for handling phone validation events.
 * Implements the [com.vk.auth.main.AuthEventListener] interface.
 */
class PhoneValidationListener internal constructor(
    private val bridge: JsVkBrowserCoreBridge
) : AuthEventListener {
    override fun onValidationResult(result: ValidationResult) {
        AuthLib.removeListener(this)
        val jsInfo = bridge.validatePhoneJson(true)
        // A null or empty phone is left out of the JSON.
        if (isNotNullOrEmpty(result.phone)) {
            jsInfo.put("phone", result.phone)
        }
        bridge.sendEventSuccess(
            JsApiMethodType.VALIDATE_PHONE,
            jsInfo
        )
    }

    override fun onPhoneValidationError(reason: VkPhoneValidationErrorReason) {
        AuthLib.removeListener(this)
        val jsInfo = bridge.validatePhoneJson(false)
        bridge.sendEventSuccess(
            JsApiMethodType.VALIDATE_PHONE,
            jsInfo
        )
    }
}
