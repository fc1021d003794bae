/*
 * Error handler for in-app purchases that answers any Throwable with INVALID_PARAMS through the
 * delegate's bridge. The Throwable itself is not forwarded.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

private class InvalidParamsErrorLambda(private val delegate: JsClientDelegate) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        delegate.bridge.sendError(
            JsApiMethodType.IN_APP_PURCHASE,
            VkAppsErrors.Client.INVALID_PARAMS
        )
    }
}
