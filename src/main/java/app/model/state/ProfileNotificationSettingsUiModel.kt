/*
 * One notification setting row: its id, displayed title and whether it is checked.
 */
package app.model.state

data class ProfileNotificationSettingsUiModel(
    val id: String,
    val title: String,
    val isSelected: Boolean
)
