/*
 * Bridges WebChromeClient full-screen video events to the browser. Each call stores the current
 * custom view and callback in the shared BrowserState, then notifies the VkBrowserView callback.
 */
package com.vk.superapp.browser.internal.utils

import android.view.View
import android.webkit.WebChromeClient
import browserstate.BrowserState
import com.vk.superapp.browser.internal.cache.BrowserCache
import com.vk.superapp.browser.ui.VkBrowserView

internal class BrowserVideoFullScreenHandler(
    private val state: BrowserState,
    private val videoFullScreenCallback: VkBrowserView.VideoFullScreenCallback
) : VideoFullScreenHandler {

    override fun hideCustomView() {
        // When full screen is not allowed, both calls do nothing: the state is left unchanged and
        // the callback is not notified.
        if (!state.isVideoFullScreenAllowed) return
        state.customViewState = BrowserCache.VideoFullScreenState(null, null)
        videoFullScreenCallback.onHideVideoFullScreen()
    }

    override fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        if (!state.isVideoFullScreenAllowed) return
        state.customViewState = BrowserCache.VideoFullScreenState(view, callback)
        videoFullScreenCallback.onShowVideoFullScreen()
    }

}
