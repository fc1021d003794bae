package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

/**
 * A class representing a callback for handling permission denial during a file download request.
 *
 * @property bridge The JsVkBrowserCoreBridge instance
 */
internal class DownloadPermissionDeniedCallback(
    private val bridge: JsVkBrowserCoreBridge
) : (List<String>) -> Unit {
    /**
     * The denied permissions are ignored; any denial reports USER_DENIED for DOWNLOAD_FILE.
     */
    override fun invoke(deniedPermissions: List<String>) {
        bridge.sendEventFailed(
            JsApiMethodType.DOWNLOAD_FILE,
            VkAppsErrors.Client.USER_DENIED
        )
    }
}
