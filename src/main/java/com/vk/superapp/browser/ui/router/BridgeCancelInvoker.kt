/*
 * Wraps a confirmation responder as a no-argument function that reports rejection each time it
 * runs.
 */
package com.vk.superapp.browser.ui.router

import com.vk.superapp.bridges.SuperappUiRouterBridge

internal class BridgeCancelInvoker(private val responder: SuperappUiRouterBridge.ConfirmationResponder) : () -> Unit {
    override fun invoke() {
        responder.onRejected()
    }
}
