/*
 * Handles a failed goods order by dismissing the loading dialog and sending the converted error
 * for SHOW_GOODS_ORDER_BOX to the bridge. It then shows a negative order result sheet titled with
 * the application's name.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.ui.sheet.VkOrderResultSheetDialog
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.ui.VkLoadingDialog

internal class ShowGoodsOrderErrorHandler(
    private val dialog: VkLoadingDialog,
    private val browserView: VkBrowserView
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        dialog.dismiss()
        browserView.bridge.sendError(JsApiMethodType.SHOW_GOODS_ORDER_BOX, VkAppsErrors.createError(e))
        // The sheet is posted to the content view's message queue, so when contentView is null no
        // sheet appears.
        browserView.contentView?.post {
            VkOrderResultSheetDialog(browserView.context)
                .show(browserView.presenter.application.title, VkOrderResultSheetDialog.Mode.NEGATIVE)
        }
    }
}
