/*
 * Async-diffing RecyclerView adapter for notification setting items, drawn by one delegate that
 * forwards events to the given listener.
 */
package user.profile.notifications

import app.model.state.ProfileNotificationSettingsUiModel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.notifications.profileNotificationsDelegate

class NotificationSettingsAdapter(
    listener: NotificationSettingsListener
) : AsyncListDifferDelegationAdapter<ProfileNotificationSettingsUiModel>(NotificationSettingsDiffCallback(), profileNotificationsDelegate(listener))
