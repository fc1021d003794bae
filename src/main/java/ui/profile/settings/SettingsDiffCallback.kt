package ui.profile.settings

import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.UserProfileSettingItemChangePayload
import app.model.event.ProfileSettingItem
import androidx.recyclerview.widget.DiffUtil

class SettingsDiffCallback : DiffUtil.ItemCallback<ProfileSettingItem>() {

    /**
     * Full equality decides whether the row needs rebinding at all.
     */
    override fun a(
        oldItem: ProfileSettingItem,
        newItem: ProfileSettingItem,
    ): Boolean = oldItem == newItem

    /**
     * Items of the same subclass are treated as one row, so each subclass should appear at most
     * once in the list.
     */
    override fun b(
        oldItem: ProfileSettingItem,
        newItem: ProfileSettingItem,
    ): Boolean = oldItem.javaClass == newItem.javaClass

    /**
     * Returns the DATING payload only when a dating row's switch state flips; otherwise an empty
     * list.
     */
    override fun getChangePayload(
        oldItem: ProfileSettingItem,
        newItem: ProfileSettingItem,
    ): Any {
        val payloads = mutableListOf<Any>()
        if (oldItem is ProfileSettingItem.Dating
            && newItem is ProfileSettingItem.Dating
            && oldItem.isEnabled != newItem.isEnabled
        ) {
            payloads.add(UserProfileSettingItemChangePayload.DATING)
        }
        return payloads.ifEmpty { emptyList() }
    }
}
