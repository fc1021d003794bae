package com.vk.superapp.browser.ui.router

import android.content.DialogInterface
import app.callbacks2.IndexCallback
import app.model2.WebAppBottomSheet

/**
 * Dispatches button clicks in a WebAppBottomSheet based on button type (neutral, negative, or positive).
 */
internal class ButtonClickDispatcher(private val bottomSheet: WebAppBottomSheet) : IndexCallback {

    /**
     * Handles button click based on DialogInterface button constants.
     */
    override fun onSelected(which: Int) {
        // Other values of which are ignored. A missing button or click listener is a silent no-op,
        // and buttons are read at click time.
        when (which) {
            DialogInterface.BUTTON_NEUTRAL -> {
                bottomSheet.neutralButton?.clickListener?.onClick()
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                bottomSheet.negativeButton?.clickListener?.onClick()
            }
            DialogInterface.BUTTON_POSITIVE -> {
                bottomSheet.positiveButton?.clickListener?.onClick()
            }
        }
    }
}
