/*
 * Callback that reports success for the recommend-app call with the bridge's generic success
 * result.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class RecommendAppAction(
    private val view: VkBrowserView,
) : () -> Unit {
    override fun invoke() = view.browserBridge.sendSuccess(JsApiMethodType.RECOMMEND_APP, JsApiBridge.createSuccessResult())
}
