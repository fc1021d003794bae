/*
 * Keeps no state and makes exactly one listener call per confirmation event, mapping cancel to
 * onShow, negative to onHide and positive to onDismiss.
 */
package com.vk.superapp.browser.ui.router

import app.model2.WebAppBottomSheet
import com.vk.core.ui.bottomsheet.ConfirmationBottomSheet

/**
 * Forwards ConfirmationBottomSheet's ConfirmationListener events
 * to WebAppBottomSheet's StateListener.
 */
internal class BottomSheetCallbackAdapter(
    private val listener: WebAppBottomSheet.StateListener
) : ConfirmationBottomSheet.ConfirmationListener {

    override fun onCancelled() {
        listener.onShow()
    }

    override fun onNegativeClicked() {
        listener.onHide()
    }

    override fun onPositiveClicked() {
        listener.onDismiss()
    }
}
