/*
 * Passes each VkUiRxMethodEvent to the view's handleVkUiRxEvent and returns nothing.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.utils.VkUiRxMethodEvent

internal class VkUiRxEventRef(private val view: VkBrowserView) : (VkUiRxMethodEvent) -> Unit {

    override fun invoke(event: VkUiRxMethodEvent) {
        view.handleVkUiRxEvent(event)
    }

}
