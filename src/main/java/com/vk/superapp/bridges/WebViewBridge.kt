package com.vk.superapp.bridges

import android.webkit.WebView

interface WebViewBridge {

    fun isEnabled(): Boolean

    /**
     * The default does nothing, so the WebView stays untouched unless this is overridden.
     */
    fun attachWebView(view: WebView) {}

    /** The dark theme is on: what isEnabled() tells (see ThemeStyleProvider). */
    fun isDarkTheme(): Boolean = isEnabled()
}
