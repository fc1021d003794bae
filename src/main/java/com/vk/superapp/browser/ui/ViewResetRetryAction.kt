/*
 * No-argument callback that resets the given browser view, just like the plain reset action.
 */
package com.vk.superapp.browser.ui

internal class ViewResetRetryAction(
    private val view: VkBrowserView,
) : () -> Unit {
    override fun invoke() = view.resetView()
}
