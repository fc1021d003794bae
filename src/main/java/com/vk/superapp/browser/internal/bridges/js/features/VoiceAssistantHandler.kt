/*
 * Turns a voice assistant perform-event bridge call into a vk.me/marusia link and opens it through
 * the app's link handler. The request must pass the bridge's restriction and request checks and
 * carry non-null data. The reply is success after the link opens, a no-context error when no
 * context exists, or a failure for bad JSON or Base64.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.util.Base64
import com.vk.core.extensions.optStringOrNull
import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException
import org.json.JSONObject

class VoiceAssistantHandler(private val bridge: JsVkBrowserCoreBridge) {
    fun performEvent(data: String?) {
        val method = JsApiMethodType.VOICE_ASSISTANT_PERFORM_EVENT
        if (bridge.isRestricted(method)) {
            return
        }
        if (!bridge.checkRequest(method, data)) {
            return
        }
        if (data == null) {
            bridge.sendError(method, VkAppsErrors.Client.MISSING_PARAMS)
            return
        }
        try {
            val jo = JSONObject(data)
            val eventName = jo.getString("event_name")
            // event_name is required, and getString throws if it is missing. An optional Base64
            // event_data is decoded and appended: with event_name open and event_data decoding to
            // abc, the url is vk.me/marusia?event_name=open&event_data=abc.
            val eventData = jo.optStringOrNull("event_data")
                ?.let { String(Base64.decode(it, 0)) }
                ?.let { "&event_data=$it" }.orEmpty()
            val url = "vk.me/marusia?event_name=$eventName$eventData"
            val context = bridge.context()
            if (context != null) {
                SuperappBridgeHelper.linkHandler().openLink(context, url)
                // runCatching stops an analytics failure from blocking the success reply.
                runCatching {
                    bridge.presenter()?.bridgeAnalytics()?.trackBridgeEvent(method.fullName, null)
                }
                bridge.sendSuccess(method, JsApiBridge.createSuccessResult())
            } else {
                bridge.sendNoContextError(JsApiMethodType.VOICE_ASSISTANT_PERFORM_EVENT)
            }
        } catch (e: JSONException) {
            bridge.sendFailure(JsApiMethodType.VOICE_ASSISTANT_PERFORM_EVENT, e)
        } catch (e: IllegalArgumentException) {
            bridge.sendFailure(JsApiMethodType.VOICE_ASSISTANT_PERFORM_EVENT, e)
        }
    }
}
