/*
 * Parcelable button options for a dialog.
 */
package app.dating3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatingDialogButtons(
    val isHorizontal: Boolean = false,
    val confirmText: String = "",
    val dismissText: String = ""
) : Parcelable {
    /**
     * Computed at construction; true if either label contains a non-whitespace character.
     */
    val hasText = !confirmText.isBlank() || !dismissText.isBlank()
}
