/*
 * Reports that the secure token cannot be read on this platform by sending UNSUPPORTED_PLATFORM,
 * as JSON, as the error for SECURE_TOKEN_GET.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

private class SecureTokenUnsupportedLambda(private val delegate: JsVkPayDelegate) : Function0<Unit> {
    override fun invoke() {
        val errorType = VkAppsErrors.Client.UNSUPPORTED_PLATFORM.toJSON()
        delegate.bridge.sendErrorJson(JsApiMethodType.SECURE_TOKEN_GET, errorType)
    }
}
