/*
 * Gives the allow-messages-from-group event its error responder, and the same responder is handed
 * to AllowMessagesFromGroupAction for argument parsing.
 */
package com.vk.superapp.browser.internal.bridges.js

import app.bridge.responses.AllowMessagesFromGroupError
import com.vk.superapp.base.js.bridge.JsBridgeResponse
import com.vk.superapp.base.js.bridge.Responses
import com.vk.superapp.browser.internal.bridges.JsBridgeErrorResponder
import com.vk.superapp.js.bridge.events.EventNames

class AllowMessagesFromGroupBridge internal constructor() : JsBridgeErrorResponder {
    override val eventName: EventNames = EventNames.AllowMessagesFromGroup
    /**
     * Only the client error is passed to the AllowMessagesFromGroupError constructor.
     */
    override fun toClientErrorResponse(clientError: Responses.ClientError): JsBridgeResponse =
        AllowMessagesFromGroupError(clientError = clientError)
}
