package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.utils.addTo
import com.vk.superapp.core.errors.VkAppsErrors
import app.model2.StoryBoxData
import org.json.JSONException
import org.json.JSONObject
import sticker.RenderableSticker

/** Delegate responsible for managing display of Story Box via bridge commands. */
internal class JsStoryBoxBridgeDelegate(private val bridge: JsVkBrowserCoreBridge) {

    /** Entry point for the `showStoryBox` JS bridge call. */
    fun showStoryBox(data: String?) {
        // Without a presenter the call ends silently, with no event sent back.
        val presenter = bridge.presenter ?: return
        val type = JsApiMethodType.SHOW_STORY_BOX
        if (bridge.shouldSkipCall(type)) return
        if (!bridge.checkRequest(type, data)) return

        if (data == null) {
            bridge.sendEventFailed(type, VkAppsErrors.Client.MISSING_PARAMS)
            return
        }

        val handleError: (Throwable) -> Unit = {
            bridge.sendError(JsApiMethodType.SHOW_STORY_BOX, it)
        }

        try {
            val jo = JSONObject(data)
            val requestId = jo.optString("request_id")
            val renderableSticker = RenderableSticker.fromJson(jo)
            // From here `data` is the StoryBoxData, not the raw string. The same object goes to
            // the presenter and to the router.
            val data = StoryBoxData(
                renderableSticker = renderableSticker,
                groupId = presenter.groupId,
                appId = presenter.appId,
                requestId = requestId
            )

            if (presenter.callbacks.showStoryBox(data)) {
                bridge.sendEventSuccess(type, JsApiBridge.successResponse())
            } else {
                // Fall back to the SuperApp level UI router
                val handled = SuperappBridgeHelper.superappUiRouter
                    .openStoryBox(jo, data, handleError)
                    ?.takeIf { disposable -> disposable.addTo(presenter.callbacks) != null }
                    ?.also {
                        // Handled only if the router returns a disposable and addTo attaches it.
                        // A tracking exception is swallowed and does not affect the result.
                        runCatching { presenter.analytics?.trackBridgeEvent(type.fullName, null) }.getOrNull()
                    } != null
                if (!handled) {
                    bridge.sendEventFailed(JsApiMethodType.SHOW_STORY_BOX, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
                }
            }
        } catch (e: JSONException) {
            // Only JSON errors are reported here; any other exception thrown while reading the
            // sticker leaves this method.
            handleError(e)
        }
    }
}
