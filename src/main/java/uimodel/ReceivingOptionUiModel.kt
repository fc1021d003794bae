/*
 * Mutable UI state for a single receiving option, used inside AvailableReceivingOptionsUiModel's
 * list.
 */
package uimodel

data class ReceivingOptionUiModel(
    var label: String,
    var isActive: Boolean,
    var iconUrl: String?
)
