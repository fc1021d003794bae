package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.core.extensions.JsonUtils
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.WebLogger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Handles the `translate` JS command.
 */
internal class JsTranslationsDelegate(
    private val bridge: JsVkBrowserBridge
) {

    /**
     * Entry-point for `translate` JS command.
     *
     * Expected JSON parameters:
     * - "texts": either a JSON array of strings **or** a comma-separated list inside a JSON string.
     * - "translation_language": target language code.
     */
    fun translate(data: String?) {
        // If no payload provided
        if (data == null) {
            bridge.sendEventFailed(JsApiMethodType.TRANSLATE, VkAppsErrors.Client.MISSING_PARAMS)
            return
        }

        // Generic request validation
        if (!bridge.checkRequest(JsApiMethodType.TRANSLATE, data)) {
            return
        }

        try {
            val jo = JSONObject(data)

            // The texts can be provided either as JSON array or as a single string separated by commas
            val texts = when (val raw = jo.get("texts")) {
                is JSONArray -> JsonUtils.toStringList(raw)
                is String    -> {
                    // Split comma-separated string into list, e.g. "One,Two,Three"
                    raw.split(",")
                        .filter { it.isNotEmpty() }
                }
                else         -> {
                    // Numbers, objects or JSON null under "texts" are rejected.
                    bridge.sendEventFailed(JsApiMethodType.TRANSLATE, VkAppsErrors.Client.INVALID_PARAMS)
                    return
                }
            }

            val targetLang = jo.getString("translation_language")

            val translationApi = SuperappBridgeHelper.superappApi.translations
            // Texts may be empty: a string like ",," yields no items and the request is still
            // sent. Parts are not trimmed, so "One, Two" gives "One" and " Two".
            val call = translationApi.translateTexts(texts, targetLang)

            // Without a presenter the subscription is not stored anywhere.
            val subscription = call.subscribe({ result ->
                val responseJson = JSONObject().apply {
                    // org.json drops a key whose value is null, so absent result fields are
                    // omitted from the response.
                    put("texts", result.texts?.let { JSONArray(it) })
                    put("source_lang", result.sourceLang)
                }

                bridge.sendEventSuccess(JsApiMethodType.TRANSLATE, responseJson)
            }, { throwable ->
                bridge.sendError(JsApiMethodType.TRANSLATE, throwable)
            })

            // Attach subscription to the presenter's disposables
            bridge.presenter?.callbacks?.disposables?.add(subscription)
        } catch (e: Exception) {
            // Catches missing keys, malformed JSON and errors thrown while building the request.
            // Asynchronous failures go through sendError instead.
            bridge.sendEventFailed(JsApiMethodType.TRANSLATE, VkAppsErrors.Client.INVALID_PARAMS)
            WebLogger.e(e)
        }
    }
}
