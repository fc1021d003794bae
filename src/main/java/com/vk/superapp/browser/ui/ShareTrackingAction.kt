/*
 * Callback that reports a share event of the given type to the app bridge's analytics, if
 * analytics exist.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.navigation.data.AppShareType

internal class ShareTrackingAction(
    private val view: VkBrowserView,
) : (AppShareType) -> Unit {
    override fun invoke(it: AppShareType) {
        // Any exception from tracking is swallowed and discarded.
        runCatching {
            view.appBridge.getBridgeAnalytics()?.trackSharingEvent(JsApiMethodType.SHARE.fullName, it)
        }
    }
}
