package sheet

import android.app.Dialog
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Hands the sheet's behavior to configure once the dialog shows (its sheet container exists only
 * then); the dialog itself is returned.
 */
fun Dialog.configureSheet(configure: (BottomSheetBehavior<*>) -> Unit): Dialog {
    setOnShowListener {
        (it as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { container -> configure(BottomSheetBehavior.from(container)) }
    }
    return this
}
