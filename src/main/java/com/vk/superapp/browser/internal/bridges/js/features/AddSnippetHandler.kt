/*
 * Answers the bridge's request to add a mini app snippet to a chat. Once the bridge accepts the
 * request and any data parses as JSON, the presenter is told of the request and an error reply is
 * sent for ADD_MINI_APP_SNIPPET_TO_CHAT. updatePresenter swaps the presenter, and
 * resetSnippetState sets the stored snippet flag back to null.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import app.browser.MiniAppView
import com.vk.core.util.Screen
import com.vk.superapp.SuperappBrowserCore
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles requests to add a mini app snippet to a chat.
 */
class AddSnippetHandler(
    private val bridge: JsVkBrowserCoreBridge,
    private var presenter: MiniAppView?
) {
    private var snippetAdded: Boolean? = null

    @Throws(JSONException::class)
    fun addSnippet(data: String?) {
        val method = JsApiMethodType.ADD_MINI_APP_SNIPPET_TO_CHAT
        // When checkRequest rejects the request, nothing else runs and the presenter is not
        // notified.
        if (!bridge.checkRequest(method, data)) {
            return
        }
        // parsed only so that malformed data fails here
        data?.let { JSONObject(it) }
        presenter?.onAddSnippetRequested()
        // This flag picks the error: INACTIVE_SCREEN when it is set, otherwise ACCESS_DENIED after
        // the uiRouter() call.
        if (SuperappBrowserCore.isDaldeNixAddingSnippetsEnabled) {
            bridge.sendError(method, VkAppsErrors.Client.INACTIVE_SCREEN)
        } else {
            SuperappBridgeHelper.uiRouter()
            bridge.sendError(method, VkAppsErrors.Client.ACCESS_DENIED)
        }
    }

    fun updatePresenter(presenter: MiniAppView) {
        this.presenter = presenter
    }

    fun resetSnippetState() {
        snippetAdded = null
    }

    private companion object {
        val SNIPPET_SIZE = Screen.dp(72)
    }
}
