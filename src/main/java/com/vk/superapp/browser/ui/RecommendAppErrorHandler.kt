/*
 * Turns a failed recommend-app request into an error sent to the page.
 */
package com.vk.superapp.browser.ui

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

internal class RecommendAppErrorHandler(
    private val view: VkBrowserView,
) : (Throwable?) -> Unit {
    override fun invoke(th: Throwable?) {
        // An API execution error with code -1 is reported as a lost connection. Any other
        // throwable, including null, gets the default error.
        if (th is VKApiExecutionException && th.code == -1) {
            view.browserBridge.sendError(JsApiMethodType.RECOMMEND_APP, VkAppsErrors.Client.CONNECTION_LOST)
        } else {
            view.browserBridge.sendDefaultError(JsApiMethodType.RECOMMEND_APP)
        }
    }
}
