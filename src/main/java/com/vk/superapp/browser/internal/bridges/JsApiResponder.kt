/*
 * Declares the responder contract for JS API methods: background-work checks whose strict flag
 * defaults to true, and success or failure reports keyed by JsApiMethodType with an optional
 * request id.
 */
package com.vk.superapp.browser.internal.bridges

import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject

internal interface JsApiResponder {

    fun checkForBackgroundWork(
        createError: JsBridgeErrorResponder,
        strict: Boolean = true,
    ): Boolean

    fun checkForBackgroundWork(
        method: JsApiMethodType,
        strict: Boolean = true,
    ): Boolean

    /**
     * A failure report takes a VkAppsErrors.Client, plus an optional description override, one
     * extra key-value pair and a request id.
     */
    fun sendEventFailed(
        method: JsApiMethodType,
        error: VkAppsErrors.Client,
        customDescription: String? = null,
        additions: Pair<String, Any>? = null,
        requestId: String? = null,
    )

    fun sendEventSuccessWithoutAnalytic(
        method: JsApiMethodType,
        data: JSONObject,
        requestId: String? = null,
    )

    fun sendEventSuccess(
        method: JsApiMethodType,
        data: JSONObject,
        requestId: String? = null,
    )
}
