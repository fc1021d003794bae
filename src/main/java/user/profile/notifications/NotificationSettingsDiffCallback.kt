/*
 * DiffUtil callback for notification settings rows that matches rows by class and reports a toggle
 * change as a payload.
 */
package user.profile.notifications

import androidx.recyclerview.widget.DiffUtil
import app.model.state.ProfileNotificationSettingsUiModel
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.notifications.ProfileNotificationItemChangePayload

class NotificationSettingsDiffCallback : DiffUtil.ItemCallback<ProfileNotificationSettingsUiModel>() {

    override fun areContentsTheSame(oldItem: ProfileNotificationSettingsUiModel, newItem: ProfileNotificationSettingsUiModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ProfileNotificationSettingsUiModel, newItem: ProfileNotificationSettingsUiModel): Boolean {
        // Identity is the runtime class only, so two rows of the same subclass count as the same
        // item.
        return oldItem::class.java === newItem::class.java
    }

    override fun getChangePayload(oldItem: ProfileNotificationSettingsUiModel, newItem: ProfileNotificationSettingsUiModel): Any {
        val diffBundle = ArrayList<Any>()

        if (oldItem.isSelected != newItem.isSelected) {
            diffBundle.add(ProfileNotificationItemChangePayload.NOTIFICATIONS)
        }

        // When isSelected is unchanged, an empty list is returned instead of null.
        return if (diffBundle.isEmpty()) emptyList<Any>() else diffBundle
    }
}
