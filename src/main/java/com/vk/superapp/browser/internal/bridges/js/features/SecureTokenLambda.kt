/*
 * After biometric authentication succeeds, replies to SECURE_TOKEN_GET with the stored auth token.
 * The authentication result itself is not read.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import androidx.biometric.BiometricPrompt
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.vkpay.VkPayTokenStorage
import org.json.JSONObject

private class SecureTokenLambda(private val delegate: JsVkPayDelegate) : Function1<BiometricPrompt.AuthenticationResult, Unit> {
    override fun invoke(result: BiometricPrompt.AuthenticationResult) {
        val response = JSONObject().apply {
            // JSONObject.NULL keeps the token key present, as JSON null, when storage holds no
            // token.
            put("token", VkPayTokenStorage.getAuthToken() ?: JSONObject.NULL)
        }
        delegate.bridge.sendSuccess(JsApiMethodType.SECURE_TOKEN_GET, response)
    }
}
