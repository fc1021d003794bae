/*
 * Produces a ViewModelProvider.Factory on request by wrapping the captured view model constructor
 * lambda in a ViewModelFactory, with a new factory per call.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class UserProfileNotificationSettingsFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(factory)
}
