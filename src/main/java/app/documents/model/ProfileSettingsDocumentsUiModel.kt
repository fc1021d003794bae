/*
 * Wraps the list of settings documents so the whole list can be parceled at once.
 */
package app.documents.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileSettingsDocumentsUiModel(
    val items: List<ProfileSettingsDocumentUiModel>
) : Parcelable
