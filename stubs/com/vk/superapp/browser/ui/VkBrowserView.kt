// Stand-in (stubs/): the VK mini-app library's browser view, which no file holds: the mini-app's WebView with the
// JS bridge as its "AndroidBridge" interface, loading the mini-app's page (resetView loads it again).
package com.vk.superapp.browser.ui

import android.content.Context
import android.webkit.WebView
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge

class VkBrowserView(val context: Context) {
    val webView = WebView(context).apply { settings.javaScriptEnabled = true }
    val bridge = JsVkBrowserBridge(webView).also { webView.addJavascriptInterface(it, "AndroidBridge") }
    val browserBridge get() = bridge
    private var url: String? = null

    fun loadUrl(url: String) {
        this.url = url
        webView.loadUrl(url)
    }

    fun resetView() {
        url?.let(webView::loadUrl)
    }
}
