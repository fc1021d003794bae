/*
 * Wraps a confirmation responder as a no-argument function that reports confirmation when called.
 */
package com.vk.superapp.browser.ui.router

import com.vk.superapp.bridges.SuperappUiRouterBridge

internal class BridgeAcceptInvoker(private val responder: SuperappUiRouterBridge.ConfirmationResponder) : () -> Unit {
    override fun invoke() {
        responder.onConfirmed()
    }
}
