package mapper

import app.model.state.NotificationSettingsState
import app.model.state.ProfileNotificationSettingsUiModel
import profile.UserProfileNotificationsResponse
import ru.meltenex.sunlight.mapper.Mapper

/**
 * The notification settings answer as the screen's content: its title above one switch row per
 * setting, on when the setting's value is.
 */
class UiStateMapper : Mapper<UserProfileNotificationsResponse, NotificationSettingsState> {
    override fun map(input: UserProfileNotificationsResponse): NotificationSettingsState =
        NotificationSettingsState.SettingsContent(
            description = input.title,
            items = input.settings.map { ProfileNotificationSettingsUiModel(it.id, it.label, it.value) },
        )
}
