// Stand-in (stubs/): the VK mini-app library's JS API bridge (no file holds it): the plain success answer
// {"result": true} (successResponse, successResult, createSuccessResult, successData).
package com.vk.superapp.browser.internal.bridges

import org.json.JSONObject

interface JsApiBridge {
    /** The request id of the page's pending call of [event]. */
    fun getRequestId(event: com.vk.superapp.js.bridge.events.EventNames): String

    /** Answers the page's call of [event] with [response]. */
    fun sendResponse(event: com.vk.superapp.js.bridge.events.EventNames, response: com.vk.superapp.base.js.bridge.JsBridgeResponse)

    companion object {
        fun successResponse(): JSONObject = JSONObject().put("result", true)

        fun successResult() = successResponse()

        fun createSuccessResult() = successResponse()

        fun successData() = successResponse()

        /** Lets the page's call through unless its method is disabled for the mini-app (answered Access denied). */
        fun validateRequest(bridge: com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge, method: JsApiMethodType, data: String?) =
            bridge.checkRequest(method, data)
    }
}
