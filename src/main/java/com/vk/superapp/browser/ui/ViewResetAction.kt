/*
 * No-argument callback that resets the given browser view when invoked.
 */
package com.vk.superapp.browser.ui

internal class ViewResetAction(
    private val view: VkBrowserView,
) : () -> Unit {
    override fun invoke() = view.resetView()
}
