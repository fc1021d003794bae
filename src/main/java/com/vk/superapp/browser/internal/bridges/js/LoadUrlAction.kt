package com.vk.superapp.browser.internal.bridges.js

internal class LoadUrlAction(private val payload: String, private val bridge: JsVkBrowserBridge) : () -> Unit {
    override fun invoke() {
        // The flag is raised only for the duration of the load call
        bridge.isLoadingUrl = true
        bridge.webView?.loadUrl(payload)
        // Not in a finally block, so an exception from loading leaves the flag raised.
        bridge.isLoadingUrl = false
    }
}
