/*
 * A WebViewClientCompat subclass that adds no behaviour of its own.
 */
package com.vk.superapp.browser.internal.utils

import androidx.webkit.WebViewClientCompat

internal class DefaultWebViewClient : WebViewClientCompat()
