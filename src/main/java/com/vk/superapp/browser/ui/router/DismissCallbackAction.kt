package com.vk.superapp.browser.ui.router

import app.callbacks2.ActionCallback
import app.model2.WebAppBottomSheet

/**
 * Invokes the bottom sheet's onCancelListener, if one is set.
 */
internal class DismissCallbackAction(private val bottomSheet: WebAppBottomSheet) : ActionCallback {

    /**
     * Triggers the onCancel callback of the bottom sheet's cancel listener.
     */
    override fun onAction() {
        // The listener is read when the action runs; with none set, nothing happens.
        bottomSheet.onCancelListener?.let { listener ->
            listener.onCancel()
        }
    }
}
