/*
 * Abstract Material bottom-sheet dialog fragment that sign-in sheets extend; its companion is
 * empty.
 */
package auth.vkid.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class SignInBottomSheet : BottomSheetDialogFragment() {
    companion object
}
