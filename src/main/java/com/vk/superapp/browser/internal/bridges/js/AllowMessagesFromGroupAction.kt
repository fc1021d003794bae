/*
 * Runs the allow-messages-from-group request as a no-argument callback: the raw payload is parsed
 * into AllowMessagesFromGroupPayload, together with the event name, bridge and responder, and the
 * result goes to the matching mini app command.
 */
package com.vk.superapp.browser.internal.bridges.js

import app.bridge.responses.AllowMessagesFromGroupPayload
import com.vk.superapp.browser.internal.bridges.ObreLixSearchRepository
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.js.bridge.events.EventNames

internal class AllowMessagesFromGroupAction(
    private val payload: String?,
    private val bridge: JsVkBrowserBridge,
    private val responder: AllowMessagesFromGroupBridge,
) : () -> Unit {
    override fun invoke() {
        // Parsed arguments are passed on only when parsing succeeded
        ObreLixSearchRepository.parseArgs(
            payload, AllowMessagesFromGroupPayload::class.java,
            EventNames.AllowMessagesFromGroup, bridge, responder
        )?.takeIf {
            // A missing mini app view, controller or command makes this step do nothing; the
            // predicate always returns true and the takeIf result is discarded.
            bridge.miniAppView?.commandsController?.findCommand(VkUiCommand.ALLOW_MESSAGES_FROM_GROUP)?.handleArgs(it)
            true
        }
    }
}
