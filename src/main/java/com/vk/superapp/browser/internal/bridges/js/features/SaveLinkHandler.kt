package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import org.json.JSONException
import org.json.JSONObject

/**
 *  Passes the result of saving a mini app link to the presenter callbacks.
 */
class SaveLinkHandler(private val bridge: JsVkBrowserCoreBridge) {
    fun onLinkSaved(data: String?) {
        // Without a presenter there is nowhere to deliver the result, so nothing is parsed.
        val presenter = bridge.presenter() ?: return
        if (data == null) return
        try {
            // A missing "payload" object throws JSONException and the whole result is dropped.
            val jo = JSONObject(data).getJSONObject("payload")
            // Missing fields fall back to false and an empty link instead of failing.
            val ids = jo.optBoolean("wasSaved") to jo.optString("link")
            presenter.callbacks.onLinkSaveResult(ids.first, ids.second)
        } catch (e: JSONException) {
            // malformed payload is ignored
        }
    }
}
