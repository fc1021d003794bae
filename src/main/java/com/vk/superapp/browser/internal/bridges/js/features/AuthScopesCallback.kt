/*
 * Turns the outcome of a scopes prompt into a bridge reply for methodType. Granted scopes go on to
 * the auth delegate, cancelling becomes USER_DENIED, and a failure is forwarded with its
 * Throwable.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.ui.router.ScopesCallback as ActionCallback
import com.vk.superapp.core.errors.VkAppsErrors

internal class AuthScopesCallback(
    private val delegate: JsAuthDelegate,
    private val requestId: Long,
    private val methodType: JsApiMethodType,
    private val extraId: Long?,
    private val bridge: JsVkBrowserCoreBridge
) : ActionCallback {
    override fun onScopesGranted(scopes: List<String>) {
        // The flag is passed as true, and requestId and the possibly null extraId pass through
        // unchanged.
        delegate.sendAuthRequest(requestId, scopes, true, methodType, extraId)
    }

    override fun onCancelled() {
        bridge.sendError(methodType, VkAppsErrors.Client.USER_DENIED)
    }

    override fun onFailed(error: Throwable) {
        bridge.sendFailure(methodType, error)
    }
}
