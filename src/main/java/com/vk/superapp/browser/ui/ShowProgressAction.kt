/*
 * A no-argument action that turns on the browser view's progress indicator.
 */
package com.vk.superapp.browser.ui

private class ShowProgressAction(private val browserView: VkBrowserView) : () -> Unit {
    override fun invoke() = browserView.showProgress(true)
}
