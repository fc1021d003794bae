/*
 * Tells an async list differ how profile settings rows compare: rows of the same class count as
 * the same item, and unequal ones are redrawn. When only a Dating row's enabled flag changes, a
 * DATING payload is sent so the row can update in part.
 */
package ui.profile.settings

import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.UserProfileSettingItemChangePayload
import app.model.event.ProfileSettingsItem
import androidx.recyclerview.widget.DiffUtil

class SettingsDiffCallback : DiffUtil.ItemCallback<ProfileSettingsItem>() {

    override fun areContentsTheSame(
        oldItem: ProfileSettingsItem,
        newItem: ProfileSettingsItem,
    ): Boolean = oldItem == newItem

    /**
     * Identity is the subclass alone: an old and a new Dating row match whatever their fields, and
     * areContentsTheSame then decides on a rebind.
     */
    override fun areItemsTheSame(
        oldItem: ProfileSettingsItem,
        newItem: ProfileSettingsItem,
    ): Boolean = oldItem.javaClass == newItem.javaClass

    override fun getChangePayload(
        oldItem: ProfileSettingsItem,
        newItem: ProfileSettingsItem,
    ): Any {
        val payloads = mutableListOf<Any>()
        if (oldItem is ProfileSettingsItem.Dating
            && newItem is ProfileSettingsItem.Dating
            && oldItem.isEnabled != newItem.isEnabled
        ) {
            payloads.add(UserProfileSettingItemChangePayload.DATING)
        }
        return payloads.ifEmpty { emptyList() }
    }
}
