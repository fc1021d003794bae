/*
 * A loading-dialog callback that, when invoked, sets the browser view's handledRequests entry for
 * requestId to true.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.core.ui.VkLoadingDialog

private class MarkRequestHandled(
    private val browserView: VkBrowserView,
    private val requestId: Int
) : (VkLoadingDialog) -> Unit {
    override fun invoke(dialog: VkLoadingDialog) {
        browserView.handledRequests[requestId] = true
    }
}
