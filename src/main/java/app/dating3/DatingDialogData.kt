/*
 * Parcelable content for a dialog: optional icon resource, title, subtitle and button settings.
 */
package app.dating3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatingDialogData(
    val iconResId: Int?,
    val title: String,
    val subtitle: String,
    val buttons: DatingDialogButtons
) : Parcelable
