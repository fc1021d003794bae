/*
 * Lets callers configure a bottom sheet's behavior once its dialog is shown, by installing a show
 * listener that finds the sheet view and passes its behavior on.
 */
package app.ui.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Calls [block] with the bottom sheet's behavior once the dialog is shown.
 *
 * @see BottomSheetDialog
 * @see BottomSheetBehavior
 * */
fun Dialog.setBottomSheetCallback(
    block: (BottomSheetBehavior<View>) -> Unit
): Dialog = apply {
    // setOnShowListener holds a single listener, so this replaces any show listener set earlier on
    // the dialog.
    setOnShowListener { di -> notifyBottomSheetShown(block, di) }
}

private fun notifyBottomSheetShown(
    function: (BottomSheetBehavior<View>) -> Unit,
    di: DialogInterface,
) {
    // Throws ClassCastException when the dialog is not a BottomSheetDialog.
    val dialog = di as BottomSheetDialog
    val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    // When the sheet view is not found, the block is skipped without any error.
    if (bottomSheet != null) {
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
        function(behavior)
    }
}
