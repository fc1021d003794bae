/*
 * A no-argument action that shows the loading dialog and then starts order processing in the
 * browser view for the stored application and order.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.features.PaymentsFeature
import com.vk.superapp.core.ui.VkLoadingDialog

private class ProcessOrderAction(
    private val dialog: VkLoadingDialog,
    private val browserView: VkBrowserView,
    private val application: WebApiApplication,
    private val orderInfo: PaymentsFeature.OrderInfo
) : () -> Unit {
    override fun invoke() {
        // The same dialog instance that is shown here is handed to processOrder.
        dialog.show()
        browserView.processOrder(dialog, application, orderInfo)
    }
}
