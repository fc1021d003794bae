/*
 * After biometric authentication succeeds, confirms SECURE_TOKEN_REQUEST_ACCESS with the bridge's
 * generic success result. The authentication result is not read, so every success gets the same
 * reply.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import androidx.biometric.BiometricPrompt
import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType

private class SecureTokenRequestAccessLambda(private val delegate: JsVkPayDelegate) : Function1<BiometricPrompt.AuthenticationResult, Unit> {
    override fun invoke(result: BiometricPrompt.AuthenticationResult) {
        delegate.bridge.sendSuccess(
            JsApiMethodType.SECURE_TOKEN_REQUEST_ACCESS,
            JsApiBridge.createSuccessResult()
        )
    }
}
