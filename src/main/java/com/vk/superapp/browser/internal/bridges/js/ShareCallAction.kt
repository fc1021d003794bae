/*
 * Shares title, text and link to Instagram from the presenter's activity; ShareInstagramCallback
 * later reports the outcome to the bridge.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.errors.VkAppsErrors

/**
 * Action to share to Instagram.
 */
internal class ShareCallAction(
    private val bridge: JsVkBrowserCoreBridge,
    private val title: String,
    private val text: String,
    private val link: String
) : () -> Unit {
    override fun invoke() {
        // If the presenter, its callbacks or the activity is null, an unknown share error is sent
        // instead.
        bridge.getPresenter()?.callbacks?.getActivity()?.let { activity ->
            SuperappBridgeHelper.getShareBridge().shareToInstagram(activity, title, text, link, ShareInstagramCallback(bridge))
        } ?: bridge.sendError(JsApiMethodType.SHARE, VkAppsErrors.Client.UNKNOWN_ERROR)
    }
}
