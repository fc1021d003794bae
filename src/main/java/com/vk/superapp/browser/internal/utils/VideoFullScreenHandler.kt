/*
 * Contract for showing and hiding a full-screen custom view from a web page.
 */
package com.vk.superapp.browser.internal.utils

import android.view.View
import android.webkit.WebChromeClient

internal interface VideoFullScreenHandler {
    fun hideCustomView()
    fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?)
}
