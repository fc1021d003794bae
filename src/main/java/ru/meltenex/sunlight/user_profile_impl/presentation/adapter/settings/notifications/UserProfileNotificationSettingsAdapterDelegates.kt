/*
 * Builds a list adapter delegate that shows notification setting rows through a view binding and
 * reports switch changes to a listener. The delegate inflates the binding, and its bind callback
 * passes the payload list to bindItemPayloads. That function chooses between a full bind and a
 * switch-only refresh. Each switch callback captures the item it was bound with, so a toggle sends
 * that item's id together with the new checked state.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import app.profile.binding.SettingsNotificationBinding
import user.profile.notifications.NotificationSettingsListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.meltenex.sunlight.extensions.asListOrEmpty
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.model.state.ProfileNotificationSettingsUiModel
import ui.dating.initSwitch

fun profileNotificationsDelegate(
    listener: NotificationSettingsListener,
): AdapterDelegate<List<ProfileNotificationSettingsUiModel>> =
    adapterDelegateViewBinding<ProfileNotificationSettingsUiModel, ProfileNotificationSettingsUiModel, SettingsNotificationBinding>(
        { layoutInflater, root -> inflateBinding(layoutInflater, root) },
    ) {
        setupDelegateBinding(listener)
    }

/**
 * The view is not attached to the parent here because RecyclerView adds item views itself.
 */
private fun inflateBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup,
): SettingsNotificationBinding = SettingsNotificationBinding.inflate(layoutInflater, root, false)

private fun AdapterDelegateViewBindingViewHolder<ProfileNotificationSettingsUiModel, SettingsNotificationBinding>.setupDelegateBinding(
    listener: NotificationSettingsListener,
) {
    bind { payload -> bindItemPayloads(listener, payload) }
}

// Without payloads the whole item is bound; the NOTIFICATIONS payload only refreshes the switch.
private fun AdapterDelegateViewBindingViewHolder<ProfileNotificationSettingsUiModel, SettingsNotificationBinding>.bindItemPayloads(
    listener: NotificationSettingsListener,
    payload: List<Any>,
) =
    with(payload.asListOrEmpty<Any>()) {
        // An empty list means a full bind, for example when the item first appears or changes
        // without a payload.
        if (isEmpty()) {
            val binding: SettingsNotificationBinding = this@bindItemPayloads.binding
            binding.titleView.text = item.title
            bindNotificationSwitch(binding, item, listener)
        }
        // Payloads other than NOTIFICATIONS are ignored, so the title keeps its current text.
        if (contains(ProfileNotificationItemChangePayload.NOTIFICATIONS)) {
            bindNotificationSwitch(this@bindItemPayloads.binding, item, listener)
        }
    }

private fun bindNotificationSwitch(
    binding: SettingsNotificationBinding,
    item: ProfileNotificationSettingsUiModel,
    listener: NotificationSettingsListener,
) {
    // The lambda captures the item from this bind, so the id it reports comes from the item that
    // was bound at that time.
    binding.composeView.initSwitch(checked = item.isSelected) { isChecked ->
        onNotificationSwitchChanged(
            listener = listener,
            item = item,
            isChecked = isChecked,
        )
    }
}

private fun onNotificationSwitchChanged(
    listener: NotificationSettingsListener,
    item: ProfileNotificationSettingsUiModel,
    isChecked: Boolean,
) {
    listener.onNotificationToggled(
        notificationId = item.id,
        isSelected = isChecked,
    )
}
