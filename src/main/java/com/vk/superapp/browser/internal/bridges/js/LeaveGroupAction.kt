/*
 * Passes the payload to the LEAVE_GROUP command, and does nothing if the view, controller or
 * command is missing.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.commands.controller.VkUiCommand

internal class LeaveGroupAction(private val payload: String?, private val bridge: JsVkBrowserBridge) : () -> Unit {
    override fun invoke() {
        bridge.miniAppView?.commandsController?.findCommand(VkUiCommand.LEAVE_GROUP)?.handle(payload)
    }
}
