package app.events

/**
 * One server row in a selectable list, where isSelected marks its current selection state.
 */
data class ApiServerUiItem(val title: String, val isSelected: Boolean)
