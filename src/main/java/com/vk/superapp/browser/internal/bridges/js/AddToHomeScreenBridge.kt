/*
 * Gives the add-to-home-screen event its error responder, which converts a client error into an
 * AddToHomeScreenError response.
 */
package com.vk.superapp.browser.internal.bridges.js

import app.bridge.responses.AddToHomeScreenError
import com.vk.superapp.base.js.bridge.JsBridgeResponse
import com.vk.superapp.base.js.bridge.Responses
import com.vk.superapp.browser.internal.bridges.JsBridgeErrorResponder
import com.vk.superapp.js.bridge.events.EventNames

class AddToHomeScreenBridge internal constructor() : JsBridgeErrorResponder {
    /**
     * The event name is what ties this responder to the add-to-home-screen request.
     */
    override val eventName: EventNames = EventNames.AddToHomeScreen
    /**
     * Only the client error is passed to the response constructor.
     */
    override fun toClientErrorResponse(clientError: Responses.ClientError): JsBridgeResponse =
        AddToHomeScreenError(clientError = clientError)
}
