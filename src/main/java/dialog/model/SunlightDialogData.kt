/*
 * Parcelable dialog content: an optional icon resource, a title, a subtitle and its button
 * settings.
 */
package dialog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SunlightDialogData(
    val iconResId: Int?,
    val title: String,
    val subtitle: String,
    val buttons: SunlightDialogButtons
) : Parcelable
