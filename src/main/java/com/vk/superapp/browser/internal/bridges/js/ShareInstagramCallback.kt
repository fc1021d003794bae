/*
 * Turns the Instagram share outcome into a bridge reply: success sends an Instagram share result,
 * and failure sends an unknown share error.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.data.ShareType
import com.vk.superapp.core.errors.VkAppsErrors

/**
 * Callback for Instagram share result.
 */
internal class ShareInstagramCallback(
    private val bridge: JsVkBrowserCoreBridge
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            bridge.sendShareResult(ShareType.INSTAGRAM)
        } else {
            // No failure detail arrives, so the error is always unknown.
            bridge.sendError(JsApiMethodType.SHARE, VkAppsErrors.Client.UNKNOWN_ERROR)
        }
    }
}
