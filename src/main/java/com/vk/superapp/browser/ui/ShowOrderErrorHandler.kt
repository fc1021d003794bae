/*
 * Handles a failed order by dismissing the loading dialog and then sending the converted error to
 * the bridge as the SHOW_ORDER_BOX result.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.ui.VkLoadingDialog

private class ShowOrderErrorHandler(
    private val dialog: VkLoadingDialog,
    private val browserView: VkBrowserView
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        dialog.dismiss()
        browserView.bridge.sendError(JsApiMethodType.SHOW_ORDER_BOX, VkAppsErrors.createError(e))
    }
}
