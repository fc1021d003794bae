// Stand-in (stubs/): the VK mini-app library's browser bridge (not in the first commit): the answers to a page's calls
// that a screen's result gives (VkUiActivityResultDelegate); the JS bridge core (JsVkBrowserCoreBridge) is one.
package com.vk.superapp.browser.internal.browser

import app.bridge.BridgeResponse
import com.vk.superapp.base.js.bridge.a_2
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.js.bridge.events.EventNames
import org.json.JSONObject

interface BrowserBridge {
    /** The request id of the page's pending call of [event] ("" when none). */
    fun getRequestId(event: EventNames): String
    fun sendSuccess(method: JsApiMethodType, data: JSONObject)
    fun sendError(method: JsApiMethodType, error: VkAppsErrors.Client)
    fun sendThrowableError(method: JsApiMethodType, error: Throwable)
    /** A failure whose data the caller built. */
    fun sendCustomError(method: JsApiMethodType, error: JSONObject)
    /** The answer of [method] under the event [type]. */
    fun sendEventResult(method: JsApiMethodType, type: String, data: JSONObject)
    /** An error (as VkAppsErrors gives it) with one more field of its error_data. */
    fun sendErrorWithData(method: JsApiMethodType, error: JSONObject, data: Pair<String, Any>)
    fun sendEventSuccess(event: EventNames, response: BridgeResponse)
    fun sendEventError(event: EventNames, error: a_2)
}
