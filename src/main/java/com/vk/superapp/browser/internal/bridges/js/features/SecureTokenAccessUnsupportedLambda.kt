/*
 * Reports that secure-token access cannot be requested on this platform. It sends
 * UNSUPPORTED_PLATFORM, as JSON, as the error for SECURE_TOKEN_REQUEST_ACCESS through the
 * delegate's bridge.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

private class SecureTokenAccessUnsupportedLambda(private val delegate: JsVkPayDelegate) : Function0<Unit> {
    override fun invoke() {
        val errorType = VkAppsErrors.Client.UNSUPPORTED_PLATFORM.toJSON()
        delegate.bridge.sendErrorJson(JsApiMethodType.SECURE_TOKEN_REQUEST_ACCESS, errorType)
    }
}
