/*
 * Defers an alert until invoked, then picks the base router's dialog or sheet presenter by alert
 * kind, passing along the same activity and result callback.
 */
package com.vk.superapp.browser.ui.router

import android.app.Activity
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.bridges.dto.VkAlertData
import com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter as StackSuperrappUiRouter

internal class ShowDialogAction(
    private val data: VkAlertData,
    private val router: StackSuperrappUiRouter,
    private val activity: Activity,
    private val callback: SuperappUiRouterBridge.DialogResultCallback,
) : () -> Unit {
    override fun invoke() {
        // Data that is neither Dialog nor Sheet shows nothing, since this when is used as a
        // statement.
        when (data) {
            is VkAlertData.Dialog -> {
                router.showDialogAlert(activity, data, callback)
            }
            is VkAlertData.Sheet -> {
                router.showSheetAlert(activity, data, callback)
            }
        }
    }
}
