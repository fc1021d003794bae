/*
 * Reports that the user declined to release the secure token by sending USER_DENIED, as JSON, as
 * the error for SECURE_TOKEN_GET.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

private class SecureTokenDeniedLambda(private val delegate: JsVkPayDelegate) : Function0<Unit> {
    override fun invoke() {
        val errorType = VkAppsErrors.Client.USER_DENIED.toJSON()
        delegate.bridge.sendErrorJson(JsApiMethodType.SECURE_TOKEN_GET, errorType)
    }
}
