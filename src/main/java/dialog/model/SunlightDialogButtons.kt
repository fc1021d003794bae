/*
 * Parcelable button settings for a dialog: a horizontal-layout flag plus confirm and dismiss
 * labels, all with defaults.
 */
package dialog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SunlightDialogButtons(
    val isHorizontal: Boolean = false,
    val confirmText: String = "",
    val dismissText: String = ""
) : Parcelable {

    /**
     * False only when both labels are blank, which includes the empty defaults.
     */
    val hasText: Boolean
        get() = confirmText.isNotBlank() || dismissText.isNotBlank()
}
