/*
 * Forwards the payload to the SET_NFT_AVATAR command, and turns a JSONException raised while
 * handling it into an INVALID_PARAMS client error sent through the bridge.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException

internal class SetNftAvatarAction(private val payload: String?, private val bridge: JsVkBrowserBridge) : () -> Unit {
    override fun invoke() {
        try {
            bridge.miniAppView?.commandsController?.findCommand(VkUiCommand.SET_NFT_AVATAR)?.handle(payload)
        } catch (e: JSONException) {
            bridge.sendError(JsApiMethodType.SET_NFT_AVATAR, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }
}
