/*
 * On a row tap, it first reports the chosen item to the picker, then dismisses the open sheet and
 * clears the reference, so a later tap finds no sheet to dismiss.
 */
package com.vk.auth.entername

import android.view.View
import com.vk.core.ui.adapter.ModalAdapter
import com.vk.core.ui.bottomsheet.MenuBottomSheetAction as BottomSheetAction

class GenderItemClickListener internal constructor(private val picker: GenderBottomSheet) :
    ModalAdapter.ItemClickListener<BottomSheetAction> {
    override fun onItemClick(view: View, item: BottomSheetAction, position: Int) {
        picker.notifyGenderSelected(item)
        picker.bottomSheet?.dismiss()
        picker.bottomSheet = null
    }
}
