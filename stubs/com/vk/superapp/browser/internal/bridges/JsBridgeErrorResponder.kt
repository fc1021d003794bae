// Stand-in (stubs/): the VK mini-app library's per-event error answer (no file holds it).
package com.vk.superapp.browser.internal.bridges

import com.vk.superapp.base.js.bridge.JsBridgeResponse
import com.vk.superapp.base.js.bridge.Responses
import com.vk.superapp.js.bridge.events.EventNames

interface JsBridgeErrorResponder {
    val eventName: EventNames

    fun toClientErrorResponse(clientError: Responses.ClientError): JsBridgeResponse
}
