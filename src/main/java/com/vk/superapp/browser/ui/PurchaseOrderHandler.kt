/*
 * Handles the result of a purchase order request. It closes any progress dialog held in the shared
 * reference and sends an unknown error only when the order is still waiting.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.internal.requests.app.PurchaseOrder
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.ui.SuperappDialog
import kotlin.jvm.internal.Ref

internal class PurchaseOrderHandler(
    private val dialogRef: Ref.ObjectRef<SuperappDialog?>,
    private val view: VkBrowserView,
    private val type: JsApiMethodType,
) : Function1<PurchaseOrder?, Unit> {
    override fun invoke(it: PurchaseOrder?) {
        // The element may still be null here if the posted dialog has not been created yet, and
        // then nothing is dismissed.
        dialogRef.element?.dismiss()
        if (it is PurchaseOrder.Waiting) view.browserBridge.sendError(type, VkAppsErrors.Client.UNKNOWN_ERROR)
    }
}
