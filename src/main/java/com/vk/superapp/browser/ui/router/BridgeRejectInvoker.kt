/*
 * Has the same effect as BridgeCancelInvoker: both forward to onRejected and keep no state of
 * their own.
 */
package com.vk.superapp.browser.ui.router

import com.vk.superapp.bridges.SuperappUiRouterBridge

/**
 * Calls onRejected() on the confirmation responder.
 */
internal class BridgeRejectInvoker(private val responder: SuperappUiRouterBridge.ConfirmationResponder) : () -> Unit {
    override fun invoke() {
        responder.onRejected()
    }
}
