/*
 * Adapts a browser listener into a no-argument function that calls onBackground each time it runs.
 */
package com.vk.superapp.browser.ui.router

import com.vk.superapp.bridges.SuperappUiRouterBridge

internal class BackgroundInvoker(private val receiver: SuperappUiRouterBridge.BrowserListener) : () -> Unit {
    override fun invoke() {
        val target = receiver
        target.onBackground()
    }
}
