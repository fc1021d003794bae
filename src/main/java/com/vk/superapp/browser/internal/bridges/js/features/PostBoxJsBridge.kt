package com.vk.superapp.browser.internal.bridges.js.features

import android.webkit.JavascriptInterface
import app.browser.MiniAppView
import app.model2.WebPostBoxData
import com.vk.dto.common.id.toUserId
import com.vk.superapp.bridges.superappAuth
import com.vk.superapp.bridges.superappUiRouter
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject

/**
 * presenter may be null until setPresenter is called. Until then analytics are skipped and the
 * wall post box is never opened.
 */
class PostBoxJsBridge(
    private val bridge: JsVkBrowserCoreBridge,
    private var presenter: MiniAppView?
) {

    /**
     * Handles the `VKWebAppShowNewPostBox` action.
     * Opens the new post box with the passed parameters.
     *
     * @param data Parameters for opening the post box.
     * Object containing the retrieved values.
     *
     *  * `owner_id` Owner's ID
     *  * `author_id` Author's ID
     *  * `textlive_id` Textlive ID
     *  * `allowed_attachments` Allowed types of attachments
     *  * `character_limit` Limit of characters
     *  * `situational_suggest_id` ID of situational suggestion
     *  * `post` Content of the post
     */
    @JavascriptInterface
    fun VKWebAppShowNewPostBox(data: String?) {
        presenter?.analytics?.trackEvent(JsApiMethodType.SHOW_NEW_POST_BOX.fullName)
        val type = JsApiMethodType.SHOW_NEW_POST_BOX

        // A failed validation returns with no further handling here.
        if (!bridge.validateRequest(type, data)) return
        try {
            // Malformed JSON throws and ends in handleError below.
            val json = JSONObject(data.orEmpty())
            // The opt getters give 0 or "" for absent keys, so missing fields become zero values
            // rather than errors.
            val postBoxData = WebPostBoxData(
                ownerId = json.optLong("owner_id").toUserId(),
                authorId = json.optLong("author_id").toUserId(),
                textLiveId = json.optInt("textlive_id"),
                allowedAttachments = json.optString("allowed_attachments"),
                characterLimit = json.optInt("character_limit"),
                situationalSuggestId = json.optInt("situational_suggest_id")
            )
            val post = json.optString("post")

            // A missing or empty post opens the plain box; otherwise the box is opened with that
            // text. A false result from the router is reported as UNSUPPORTED_PLATFORM.
            val isNotOpened = if (post.isEmpty()) {
                !superappUiRouter.showNewPostBox(postBoxData)
            } else {
                !superappUiRouter.showNewPostBoxWithText(postBoxData, post)
            }
            if (isNotOpened) {
                bridge.sendEventFailed(
                    type,
                    VkAppsErrors.Client.UNSUPPORTED_PLATFORM
                )
            }

        } catch (e: Throwable) {
            bridge.handleError(JsApiMethodType.SHOW_NEW_POST_BOX, e)
        }
    }

    /**
     * Handles the `VKWebAppShowWallPostBox` action.
     * Opens the wall post box with the passed parameters.
     *
     * @param params Wall post parameters as a JSON object.
     * `request_id` is dropped; if `owner_id` is missing, the current user's ID is used.
     */
    @JavascriptInterface
    fun VKWebAppShowWallPostBox(params: String?) {
        presenter?.analytics?.trackEvent(JsApiMethodType.SHOW_WALL_POST_BOX.fullName)
        val type = JsApiMethodType.SHOW_WALL_POST_BOX

        if (!bridge.validateRequest(type, params)) {
            return
        }

        try {
            val payload = JSONObject()
            // Any parse failure here ends in INVALID_PARAMS, unlike the new post box, which passes
            // errors to handleError.
            val oWallPostParams = JSONObject(params).apply {
                remove("request_id")
            }
            // Checked after request_id is removed, so a request holding only request_id counts as
            // missing params.
            if (!oWallPostParams.keys().hasNext()) {
                bridge.sendEventFailed(type, VkAppsErrors.Client.MISSING_PARAMS)
                return
            }

            // Without owner_id the post targets the current user.
            if (!oWallPostParams.has("owner_id")) {
                val ownerId = superappAuth.getAuth().userId
                oWallPostParams.put("owner_id", ownerId)
            }
            payload.put("params", oWallPostParams)

            // With no presenter, nothing is opened and no event is sent.
            presenter?.let { router ->
                val encodedParams =
                    router.serializePayload(payload).replace("&", "?")
                if (!superappUiRouter.showWallPostBox(router.appId, router.isAuthorized(), encodedParams)) {
                    bridge.sendEventFailed(type, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
                }
            }
        } catch (e: Throwable) {
            bridge.sendEventFailed(JsApiMethodType.SHOW_WALL_POST_BOX, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

    fun setPresenter(presenter: MiniAppView) {
        this.presenter = presenter
    }
}
