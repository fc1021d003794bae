/*
 * Screen states for notification settings: loading, content with a description and selectable
 * items, or empty.
 */
package app.model.state

sealed class NotificationSettingsState {
    object Loading : NotificationSettingsState()

    data class SettingsContent(
        val description: String = "",
        val items: List<ProfileNotificationSettingsUiModel> = listOf()
    ): NotificationSettingsState()

    object Empty : NotificationSettingsState()
}
