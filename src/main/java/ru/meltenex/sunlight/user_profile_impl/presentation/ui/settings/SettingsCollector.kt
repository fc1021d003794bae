package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import app.model.state.DialogEffect
import kotlinx.coroutines.flow.FlowCollector

/** Hands each dialog effect of the notification settings view model to the fragment. */
internal class SettingsCollector(
    private val fragment: UserProfileNotificationSettingsFragment,
) : FlowCollector<DialogEffect> {
    override suspend fun emit(value: DialogEffect) {
        handleSettings(fragment, value)
    }
}
