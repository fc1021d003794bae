/*
 * Parcelable UI state for a search screen: hint, placeholder text, cancel button and its tabs.
 */
package app.norroza.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RenreRelSearchUiModel(
    val hint: String,
    val placeholder: String,
    val cancelButton: CancelButtonUiModel,
    val tabsUiModel: List<RenreRelTabUiModel>
) : Parcelable
