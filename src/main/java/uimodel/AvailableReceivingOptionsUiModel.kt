/*
 * Mutable UI state for a collapsible list of receiving options with its toggle text.
 */
package uimodel

data class AvailableReceivingOptionsUiModel(
    var collapsibleText: String,
    var isCollapsed: Boolean,
    var availableOptions: List<ReceivingOptionUiModel>
)
