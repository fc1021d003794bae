package user.profile.notifications

import app.model.state.ProfileNotificationSettingsUiModel
import r7.e_2
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.notifications.createNotificationsDelegate

/**
 * List of notification settings rows, diffed by NotificationSettingsDiffCallback; toggles go to
 * the listener.
 */
class NotificationSettingsAdapter(
    listener: NotificationSettingsListener
) : e_2<ProfileNotificationSettingsUiModel>(NotificationSettingsDiffCallback(), createNotificationsDelegate(listener))
