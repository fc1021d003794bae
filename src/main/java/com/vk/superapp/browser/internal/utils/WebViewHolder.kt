/*
 * Pairs a WebView with its WebViewClient; the client can be reassigned later.
 */
package com.vk.superapp.browser.internal.utils

import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewHolder(
    val webView: WebView,
    var client: WebViewClient
) {
    /**
     * Two holders are equal when both the WebView and the client are equal. Because client is
     * mutable, reassigning it also changes hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewHolder) return false
        if (webView != other.webView
            || client != other.client
        ) return false
        return true
    }

    override fun hashCode(): Int {
        var result = webView.hashCode()
        result = 31 * result + client.hashCode()
        return result
    }

    override fun toString(): String {
        return "Holder(webView=$webView, client=$client)"
    }

}
