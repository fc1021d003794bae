/*
 * Shows the given sheet through the activity's fragment manager when invoked.
 */
package com.vk.superapp.browser.ui.router

import androidx.fragment.app.FragmentActivity
import sheets.Analytics
import com.vk.core.ui.bottomsheet.BottomSheetController

internal class ShowConfirmationFromActivity(private val sheet: Analytics, private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        val controller: BottomSheetController = sheet
        val manager = activity.supportFragmentManager
        // The sheet is attached at activity level rather than to a fragment, and gets an empty
        // tag.
        controller.show(manager, "")
    }
}
