/*
 * Checks the index against the image list, asks the UI router to show the images at that index,
 * and answers the bridge with success or an error.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.api.dto.app.WebImage
import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.errors.VkAppsErrors

/**
 * Action to show images and respond to bridge.
 */
internal class ShowImagesAction(
    private val index: Int,
    private val images: List<WebImage>,
    private val bridge: JsVkBrowserCoreBridge
) : () -> Unit {
    override fun invoke() {
        // For example, three images accept indexes 0 to 2; an empty list rejects every index as
        // invalid params.
        if (index in images.indices) {
            if (SuperappBridgeHelper.getUiRouter().showImages(index, images)) {
                bridge.sendSuccess(JsApiMethodType.SHOW_IMAGES, JsApiBridge.Companion.successResult())
            } else {
                bridge.sendError(JsApiMethodType.SHOW_IMAGES, VkAppsErrors.Client.UNKNOWN_ERROR)
            }
        } else {
            bridge.sendError(JsApiMethodType.SHOW_IMAGES, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }
}
