/*
 * Shows a confirmation sheet as a child of the given fragment when invoked.
 */
package com.vk.superapp.browser.ui.router

import androidx.fragment.app.Fragment
import com.vk.core.ui.bottomsheet.BottomSheetController
import com.vk.core.ui.bottomsheet.ConfirmationBottomSheet

internal class ShowConfirmationFromFragment(private val sheet: ConfirmationBottomSheet, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        val controller: BottomSheetController = sheet
        // The fragment must be attached, or this throws; the sheet then lives in the fragment's
        // child manager.
        val manager = fragment.childFragmentManager
        controller.show(manager, "confirmation_screen")
    }
}
