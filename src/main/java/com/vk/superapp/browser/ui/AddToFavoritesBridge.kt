/*
 * Supplies the error response and event name used when the add-to-favorites bridge call reports a
 * client error.
 */
package com.vk.superapp.browser.ui

import app.bridge.responses.AddToFavoritesError
import com.vk.superapp.base.js.bridge.JsBridgeResponse
import com.vk.superapp.base.js.bridge.Responses
import com.vk.superapp.browser.internal.bridges.JsBridgeErrorResponder
import com.vk.superapp.js.bridge.events.EventNames

internal class AddToFavoritesBridge : JsBridgeErrorResponder {

    /**
     * Wraps the given client error as it is into an AddToFavoritesError response.
     */
    override fun createErrorResponse(clientError: Responses.ClientError): JsBridgeResponse =
        AddToFavoritesError(clientError = clientError)

    override fun getEventName(): EventNames = EventNames.AddToFavorites
}
