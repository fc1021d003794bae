package com.vk.superapp.browser.internal.bridges.js.features

import app.browser.MiniAppView
import com.vk.core.extensions.toListOrNull
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import org.json.JSONException
import org.json.JSONObject

internal class JsShowActionMenuDelegate constructor(
    private val presenter: MiniAppView?,
    private val bridge: JsVkBrowserCoreBridge
) {

    /**
     * Parsing runs on the caller's thread before the post; a missing disabled_actions key gives an
     * empty list, and params that are missing or not JSON are answered with INVALID_PARAMS.
     */
    fun showActionMenu(data: String?) {
        val disabledActions = try {
            JSONObject(data ?: "")
                .optJSONArray("disabled_actions")
                .toListOrNull()
                .orEmpty()
        } catch (e: JSONException) {
            bridge.sendError(JsApiMethodType.SHOW_ACTION_MENU, VkAppsErrors.Client.INVALID_PARAMS)
            return
        }

        ThreadUtils.post {
            presenter?.callbacks?.showFilters(disabledActions)
        }
        // Success is sent right away, even when the presenter is null and no menu is shown.
        bridge.sendEventSuccess(JsApiMethodType.SHOW_ACTION_MENU, JSONObject())

    }
}
