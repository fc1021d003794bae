package com.vk.superapp.browser.ui.router

import app.model2.WebAppBottomSheet
import com.vk.superapp.api.dto.app.AppIntent

/**
 * Result callback for selection bottom sheet WebAppBottomSheet
 *
 * This class implements the StateListener interface to handle different bottom sheet lifecycle events
 */
internal class SelectionResultCallback(
    private val onCancel: () -> Unit,
    private val onResult: (List<AppIntent>) -> Unit
) : WebAppBottomSheet.StateListener {

    override fun onShow() {
        onCancel()
    }

    override fun onHide() {
        onCancel()
    }

    /**
     * Dismissal passes an empty list to onResult, so callers must accept an empty result alongside
     * onCancel.
     */
    override fun onDismiss() {
        onResult.invoke(emptyList())
    }
}
