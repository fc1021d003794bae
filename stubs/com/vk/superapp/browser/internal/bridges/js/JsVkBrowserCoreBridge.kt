// Stand-in (stubs/): the VK mini-app library's JS bridge core, which no file holds. It keeps each method's
// request_id from the page's JSON and answers the page through the WebView as VK Bridge does: the event
// {type, data} dispatched on window as "VKWebAppEvent" (type: the method's result or failed name).
package com.vk.superapp.browser.internal.bridges.js

import android.content.Context
import android.webkit.WebView
import app.bridge.BridgeResponse
import app.browser.MiniAppView
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.data.ShareType
import com.vk.superapp.browser.internal.browser.BrowserBridge
import com.vk.superapp.base.js.bridge.a_2
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.js.bridge.events.EventNames
import com.google.gson.Gson
import org.json.JSONObject

open class JsVkBrowserCoreBridge(var webView: WebView?) : BrowserBridge {
    private val requestIds = HashMap<JsApiMethodType, String>()
    var app: WebApiApplication? = null
    var miniAppView: MiniAppView? = null
    val presenter: MiniAppView? get() = miniAppView
    val disabledMethods = HashSet<JsApiMethodType>()

    @get:JvmName("contextOrNull")
    val context: Context? get() = getContext()

    fun getContext(): Context? = webView?.context

    protected fun take(method: JsApiMethodType, data: String) = data.also {
        getRequestId(data)?.let { requestIds[method] = it }
    }

    fun getRequestId(data: String?): String? = runCatching { JSONObject(data).getString("request_id") }.getOrNull()

    fun sendEventSuccessForRequest(method: JsApiMethodType, data: JSONObject, requestId: String?) {
        requestIds.remove(method)
        send(method.successResult, data.put("request_id", requestId))
    }

    fun sendEventSuccess(method: JsApiMethodType, data: JSONObject) =
        send(method.successResult, data.put("request_id", requestIds.remove(method)))

    fun sendEventFailed(method: JsApiMethodType, error: VkAppsErrors.Client) {
        val errorData = JSONObject().put("error_code", error.code).put("error_reason", error.reason)
        send(method.failedResult, JSONObject().put("error_type", "client_error").put("error_data", errorData)
            .put("request_id", requestIds.remove(method)))
    }

    fun isDisabled(method: JsApiMethodType) = method in disabledMethods

    fun checkAllowed(method: JsApiMethodType, data: String?): Boolean {
        val error = when {
            data == null -> VkAppsErrors.Client.MISSING_PARAMS
            runCatching { JSONObject(data) }.isFailure -> VkAppsErrors.Client.INVALID_PARAMS
            isDisabled(method) -> VkAppsErrors.Client.ACCESS_DENIED
            else -> return true
        }
        sendError(method, error)
        return false
    }

    override fun sendError(method: JsApiMethodType, error: VkAppsErrors.Client) = sendEventFailed(method, error)

    fun sendShareResult(type: ShareType) = sendEventSuccess(JsApiMethodType.SHARE, JSONObject().put("type", type.name.lowercase()))

    private fun send(type: String, data: JSONObject) {
        val event = JSONObject().put("type", type).put("data", data)
        ThreadUtils.runOnUiThread { webView?.evaluateJavascript("window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: $event}))", null) }
    }

    /** A failed call's error: the VK API's own (code and message) as VK Bridge's api_error, any other Unknown error. */
    fun sendEventError(method: JsApiMethodType, error: Throwable) = (error as? VKApiExecutionException)?.let {
        val errorData = JSONObject().put("error_code", it.code).put("error_msg", it.errorMsg)
        send(method.failedResult, JSONObject().put("error_type", "api_error").put("error_data", errorData)
            .put("request_id", requestIds.remove(method)))
    } ?: sendEventFailed(method, VkAppsErrors.Client.UNKNOWN_ERROR)

    /** Lets the page's call through unless the method is disabled for the mini-app (Access denied). */
    fun checkRequest(method: JsApiMethodType, data: String?): Boolean {
        if (!isDisabled(method)) return true
        sendError(method, VkAppsErrors.Client.ACCESS_DENIED)
        return false
    }

    fun requestIdFor(method: JsApiMethodType): String? = requestIds[method]

    override fun sendSuccess(method: JsApiMethodType, data: JSONObject) = sendEventSuccess(method, data)

    fun sendError(method: JsApiMethodType, error: Throwable) = sendEventError(method, error)

    fun sendFailure(method: JsApiMethodType, error: Throwable) = sendEventError(method, error)

    fun sendDefaultError(method: JsApiMethodType) = sendEventFailed(method, VkAppsErrors.Client.UNKNOWN_ERROR)

    fun sendClientError(method: JsApiMethodType, error: VkAppsErrors.Client) = sendEventFailed(method, error)

    /** Sends an error already built as VK Bridge's {error_type, error_data} (as VkAppsErrors.Client.toJSON gives it). */
    fun sendErrorJson(method: JsApiMethodType, error: JSONObject) =
        send(method.failedResult, error.put("request_id", requestIds.remove(method)))

    fun checkAccess(method: JsApiMethodType, data: String?) = checkRequest(method, data)

    fun checkMethod(method: JsApiMethodType, data: String?) = checkRequest(method, data)

    fun checkRequestData(method: JsApiMethodType, data: String?) = checkRequest(method, data)

    fun checkAppAccess(method: JsApiMethodType) = checkRequest(method, null)

    fun sendResult(method: JsApiMethodType, data: JSONObject) = sendEventSuccess(method, data)

    fun sendThrowable(method: JsApiMethodType, error: Throwable) = sendEventError(method, error)

    /** A client error with one more field of its error_data (e.g. is_google_services_unavailable). */
    fun sendEventFailed(method: JsApiMethodType, error: VkAppsErrors.Client, extraData: Pair<String, Any>) =
        sendErrorJson(method, error.toJSON().apply { getJSONObject("error_data").put(extraData.first, extraData.second) })

    /** The WebView's holder (this core holds it). */
    val webViewHolder: JsVkBrowserCoreBridge? get() = this

    /** The signed-in user's token and secret, as the app's session holds them (no token when signed out). */
    val authData get() = com.vk.superapp.bridges.SuperappBridgeHelper.superappAuth.getAuth()

    /** The mini-app whose page calls (its id). */
    val appInfo: WebApiApplication? get() = app

    /** A client error with its description (error_data's error_description), as a failed checkout's reason. */
    fun sendError(method: JsApiMethodType, error: VkAppsErrors.Client, description: String) =
        sendEventFailed(method, error, "error_description" to description)

    /** Whether the page's call may still be answered: the method is not disabled and the page's WebView is there. */
    fun canProcess(method: JsApiMethodType) = webView != null && !isDisabled(method)

    /** A client error with the server's text, when there is one, as its error_data's error_description. */
    fun sendEventFailed(method: JsApiMethodType, error: VkAppsErrors.Client, message: String?) =
        sendErrorJson(method, error.toJSON().apply { getJSONObject("error_data").putOpt("error_description", message) })

    /** Whether the method may run now: the view is in front or the method may work in the background (else Inactive screen). */
    fun checkForBackgroundWork(method: JsApiMethodType): Boolean {
        if (miniAppView?.isPaused() != true || method.backgroundMode == com.vk.superapp.browser.internal.bridges.BackgroundWork.ALLOWED) return true
        sendEventFailed(method, VkAppsErrors.Client.INACTIVE_SCREEN)
        return false
    }

    fun sendResult(method: JsApiMethodType, data: JSONObject, requestId: String?) = sendEventSuccessForRequest(method, data, requestId)

    fun handleError(method: JsApiMethodType, error: Throwable) = sendEventError(method, error)

    /** An event the page didn't ask for (a sensor's reading): {type: its name, data}. */
    fun sendEvent(event: JsApiEvent, data: JSONObject) = send(event.eventName, data)

    /** Answers a page's call that names no JsApiMethodType (as ActionController's event): its response as Gson writes it. */
    fun sendEventSuccess(event: EventNames, response: BridgeResponse, requestId: String?) =
        JSONObject(Gson().toJson(requestId?.let(response::withRequestId) ?: response)).let { send(it.getString("type"), it.getJSONObject("data")) }

    fun sendEventFailed(event: EventNames, requestId: String?) =
        send("VKWebApp${event}Failed", VkAppsErrors.Client.UNKNOWN_ERROR.toJSON().put("request_id", requestId))

    fun sendError(method: JsApiMethodType, error: JSONObject) = sendErrorJson(method, error)

    fun sendFailedEvent(method: JsApiMethodType, error: JSONObject) = sendErrorJson(method, error)

    /** The page's pending call of [event], by the method of its name ("VKWebApp" + event). */
    override fun getRequestId(event: EventNames) =
        JsApiMethodType.values().find { it.fullName == "VKWebApp$event" }?.let(::requestIdFor).orEmpty()

    override fun sendThrowableError(method: JsApiMethodType, error: Throwable) = sendEventError(method, error)

    override fun sendCustomError(method: JsApiMethodType, error: JSONObject) = sendErrorJson(method, error)

    override fun sendEventResult(method: JsApiMethodType, type: String, data: JSONObject) =
        send(type, data.put("request_id", requestIds.remove(method)))

    override fun sendErrorWithData(method: JsApiMethodType, error: JSONObject, data: Pair<String, Any>) =
        sendErrorJson(method, error.apply { getJSONObject("error_data").put(data.first, JSONObject.wrap(data.second)) })

    override fun sendEventSuccess(event: EventNames, response: BridgeResponse) = sendEventSuccess(event, response, getRequestId(event))

    /** An event's failure as Gson writes it ({type, data}). */
    override fun sendEventError(event: EventNames, error: a_2) =
        JSONObject(Gson().toJson(error)).let { send(it.getString("type"), it.optJSONObject("data") ?: JSONObject()) }

    fun validateRequest(method: JsApiMethodType, data: String?) = checkRequest(method, data)

    fun checkMethodAllowed(method: JsApiMethodType, data: String?) = checkRequest(method, data)

    fun findContext() = getContext()
}
